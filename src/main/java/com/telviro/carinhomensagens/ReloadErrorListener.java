/*
 * On a failed load it stops the spinner and retries once by requesting categorias.oneDriveUrl
 * again, with RetryResponseListener2 and RetryErrorListener2 handling the second attempt.
 * RetryErrorListener2 shows a placeholder instead of retrying, so each failure leads to at most
 * one retry.
 */
package com.telviro.carinhomensagens;

import com.android.volley.toolbox.JsonArrayRequest;
import com.telviro.carinhomensagens.app.AppController;

// A user-provided callback to notify a client when an error has been
// produced for a request.
class ReloadErrorListener implements com.android.volley.Response.ErrorListener {

    final Categorias categorias;

    ReloadErrorListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());

        categorias.swipeRefresh.setRefreshing(false);

        JsonArrayRequest menuRefreshRequest = new JsonArrayRequest(categorias.oneDriveUrl,
                new RetryResponseListener2(this),
                new RetryErrorListener2(this));
        AppController.getInstance().addToRequestQueue(menuRefreshRequest);
    }
}
