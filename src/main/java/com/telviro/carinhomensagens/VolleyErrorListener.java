/*
 * Handles a failed request by logging it, stopping the refresh spinner and queuing one more
 * JsonArrayRequest to the activity's oneDriveUrl. The retry reports to RetryResponseListener and
 * RetryErrorListener, which reach the activity through this listener. RetryErrorListener does not
 * queue another request, so there is only one retry per failure.
 */
package com.telviro.carinhomensagens;

import com.telviro.carinhomensagens.app.AppController;

import org.json.JSONArray;

class VolleyErrorListener implements com.android.volley.Response.ErrorListener {

    final Categorias activity;

    VolleyErrorListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + volleyError.getMessage());
        activity.swipeRefresh.setRefreshing(false);
        // VolleyErrorListener.this hands this listener to both retry callbacks, giving them access
        // to its activity field.
        com.android.volley.Response.Listener<JSONArray> listener = new RetryResponseListener(VolleyErrorListener.this);
        com.android.volley.Response.ErrorListener errorListener = new RetryErrorListener(VolleyErrorListener.this);
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(activity.oneDriveUrl, listener, errorListener);
        AppController.getInstance().addToRequestQueue(request);
    }

}
