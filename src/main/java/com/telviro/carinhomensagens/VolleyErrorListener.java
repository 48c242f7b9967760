package com.telviro.carinhomensagens;

import com.telviro.carinhomensagens.app.AppController;

import org.json.JSONArray;

class VolleyErrorListener implements c.b.a.v.a_2 {

    final Categorias activity;

    VolleyErrorListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void a(c.b.a.A volleyError) {
        c.b.a.B.a(Categorias.TAG, "Error: " + volleyError.getMessage());
        activity.swipeRefresh.setRefreshing(false);
        c.b.a.v.b_2<JSONArray> listener = new RetryResponseListener(VolleyErrorListener.this);
        c.b.a.v.a_2 errorListener = new RetryErrorListener(VolleyErrorListener.this);
        com.android.volley.toolbox.u request = new com.android.volley.toolbox.u(activity.oneDriveUrl, listener, errorListener);
        AppController.getInstance().addToRequestQueue(request);
    }

}
