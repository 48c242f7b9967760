/*
 * Reacts to a failed Categorias request by showing the activity's placeholder view at most once,
 * using placeholderShown as a latch that goes from 0 to 1 after the first call. Each of the six
 * Volley error types tested here takes the same steps. Any other VolleyError subclass is only
 * logged.
 */
package com.telviro.carinhomensagens;

// A user-provided callback to notify a client when an error has been
// produced for a Categorias request.
class CategoriasErrorHandler implements com.android.volley.Response.ErrorListener {

    final Categorias categorias;

    CategoriasErrorHandler(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());

        if (error instanceof com.android.volley.NetworkError) {
            // A non-zero flag means a placeholder is already up, so a repeat failure returns early
            // instead of showing another one.
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.ServerError) {
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.AuthFailureError) {
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.ParseError) {
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.NoConnectionError) {
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.TimeoutError) {
            if (categorias.placeholderShown != 0) return;
            categorias.onPlaceholder();
            categorias.placeholderShown = 1;
        }
    }
}
