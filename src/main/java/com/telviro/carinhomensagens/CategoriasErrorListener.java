/*
 * Handles a failed Volley request for the Categorias screen: it logs the message, stops the
 * swipe-refresh spinner and, for the listed error types, shows the placeholder once. The
 * placeholderShown field on Categorias is shared state: 0 means the placeholder may still be
 * shown, 1 means it already has been.
 */
package com.telviro.carinhomensagens;

class CategoriasErrorListener implements com.android.volley.Response.ErrorListener {
    final Categorias categorias;

    CategoriasErrorListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());
        // The spinner is cleared for every error, including types that none of the checks below
        // match.
        categorias.swipeRefresh.setRefreshing(false);

        // All six checks act the same way. Setting placeholderShown to 1 stops a second call,
        // which matters because Volley's NoConnectionError is a subclass of NetworkError and so
        // matches both this check and the fifth one, yet onPlaceholder still runs once. A
        // VolleyError of any other type leaves the placeholder untouched.
        if (error instanceof com.android.volley.NetworkError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

        if (error instanceof com.android.volley.ServerError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

        if (error instanceof com.android.volley.AuthFailureError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

        if (error instanceof com.android.volley.ParseError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

        if (error instanceof com.android.volley.NoConnectionError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

        if (error instanceof com.android.volley.TimeoutError) {
            if (categorias.placeholderShown == 0) {
                categorias.onPlaceholder();
                categorias.placeholderShown = 1;
            }
        }

    }
}
