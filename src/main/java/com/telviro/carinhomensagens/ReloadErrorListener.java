package com.telviro.carinhomensagens;

import com.android.volley.toolbox.JsonArrayRequest;
import com.telviro.carinhomensagens.app.AppController;

// A user-provided callback to notify a client when an error has been
// produced for a request.
class ReloadErrorListener implements c.b.a.v.a_2 {

    final Categorias categorias;

    ReloadErrorListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void a(c.b.a.A error) {

        c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());

        categorias.swipeRefresh.setRefreshing(false);

        JsonArrayRequest menuRefreshRequest = new JsonArrayRequest(categorias.oneDriveUrl,
                new RetryResponseListener2(this),
                new RetryErrorListener2(this));
        AppController.getInstance().addToRequestQueue(menuRefreshRequest);
    }
}
