/*
 * Handles failed Volley requests for the category's message list. It logs the message, stops the
 * owner activity's swipe-refresh spinner and, for the six Volley error types it checks, shows the
 * placeholder at most once using placeholderShown. Any other VolleyError subtype only logs and
 * stops the spinner.
 */
package com.telviro.carinhomensagens;

class MessageErrorListener implements com.android.volley.Response.ErrorListener {
    final CategoriasItemClickListener2 owner;

    MessageErrorListener(CategoriasItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());
        // The spinner is stopped for every error, before any type check, so a failed load never
        // leaves it spinning.
        owner.activity.swipeRefresh.setRefreshing(false);
        // Every branch does the same thing; only the error class tested differs.
        if(error instanceof com.android.volley.NetworkError){
            // placeholderShown acts as a once-only latch. 0 means no placeholder yet, and setting
            // it to 1 after onPlaceholder keeps later errors in this activity from showing it
            // again.
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.ServerError) {
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.AuthFailureError) {
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.ParseError) {
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.NoConnectionError) {
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        } else if(error instanceof com.android.volley.TimeoutError) {
            if(owner.activity.placeholderShown == 0) {
                owner.activity.onPlaceholder();
                owner.activity.placeholderShown = 1;
            }
        }
    }
}
