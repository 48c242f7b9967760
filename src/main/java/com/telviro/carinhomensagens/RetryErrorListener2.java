/*
 * Handles the failure of the single retry issued by ReloadErrorListener: it logs, stops the
 * spinner and shows the activity's placeholder at most once, with no further retry. The six Volley
 * error types tested all take the same steps. Any other type only gets the log and the spinner
 * reset.
 */
package com.telviro.carinhomensagens;

// A user-provided callback to notify a client when an error has been
// produced for a request.
class RetryErrorListener2 implements com.android.volley.Response.ErrorListener {

    final ReloadErrorListener parent;

    RetryErrorListener2(ReloadErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());
        // The spinner is reset before any early return, so it stops even when a placeholder
        // already exists.
        parent.categorias.swipeRefresh.setRefreshing(false);

        if (error instanceof com.android.volley.NetworkError) {
            // The shared placeholderShown flag is 0 until a placeholder is shown and 1 afterwards,
            // which keeps repeated failures from showing it again.
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.ServerError) {
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.AuthFailureError) {
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.ParseError) {
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.NoConnectionError) {
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
        else if (error instanceof com.android.volley.TimeoutError) {
            if (parent.categorias.placeholderShown != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.placeholderShown = 1;
        }
    }
}
