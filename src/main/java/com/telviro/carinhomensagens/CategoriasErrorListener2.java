/*
 * Handles failed Volley requests made from Categorias. It logs the message, stops the
 * swipe-refresh spinner and, for the six Volley error types it checks, shows the placeholder at
 * most once using the placeholderShown flag. Any other VolleyError subtype only logs and stops the
 * spinner.
 */
package com.telviro.carinhomensagens;

class CategoriasErrorListener2 implements com.android.volley.Response.ErrorListener {
    final Categorias activity;

    CategoriasErrorListener2(Categorias activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());
        // The spinner is stopped for every error, before any type check, so a failure never leaves
        // it spinning whatever its type.
        activity.swipeRefresh.setRefreshing(false);
        // Every branch does the same thing; only the error class tested differs.
        if(error instanceof com.android.volley.NetworkError){
            // placeholderShown acts as a once-only latch. 0 means no placeholder has been shown
            // yet, and setting it to 1 after onPlaceholder keeps later errors from showing it
            // again.
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.ServerError) {
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.AuthFailureError) {
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.ParseError) {
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.NoConnectionError) {
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.TimeoutError) {
            if(activity.placeholderShown == 0) {
                activity.onPlaceholder();
                activity.placeholderShown = 1;
            }
        }
    }
}
