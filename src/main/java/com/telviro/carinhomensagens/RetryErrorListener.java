/*
 * Error callback for the retry request that VolleyErrorListener sends. It logs the error and stops
 * the refresh spinner. For each of the six Volley error types it checks, it calls onPlaceholder.
 * The flag placeholderShown on the activity is shared across calls: once this listener sets it to
 * 1, no later failure calls onPlaceholder again unless something resets it to 0.
 */
package com.telviro.carinhomensagens;

class RetryErrorListener implements com.android.volley.Response.ErrorListener {

    final VolleyErrorListener parent;

    RetryErrorListener(VolleyErrorListener volleyErrorListener) {
        super();
        parent = volleyErrorListener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + volleyError.getMessage());
        // The spinner stops for every error, matched or not.
        parent.activity.swipeRefresh.setRefreshing(false);
        // Only the first failure of a known kind is reported
        if (volleyError instanceof com.android.volley.NetworkError) {
            // The check and the assignment happen in the same callback on the main thread, so two
            // errors cannot both pass the 0 check.
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        } else if (volleyError instanceof com.android.volley.ServerError) {
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        } else if (volleyError instanceof com.android.volley.AuthFailureError) {
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        } else if (volleyError instanceof com.android.volley.ParseError) {
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        } else if (volleyError instanceof com.android.volley.TimeoutError) {
            if (parent.activity.placeholderShown == 0) {
                parent.activity.onPlaceholder();
                parent.activity.placeholderShown = 1;
            }
        }
    }

}
