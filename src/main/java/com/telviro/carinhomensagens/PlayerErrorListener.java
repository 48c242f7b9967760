/*
 * Volley error callback for Play_1's JSON request. It only logs the error message under Play_1.TAG
 * and leaves the activity's fields unchanged.
 */
package com.telviro.carinhomensagens;

class PlayerErrorListener implements com.android.volley.Response.ErrorListener {
    final Play_1 activity;

    PlayerErrorListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(Play_1.TAG, "Error: " + error.getMessage());
    }
}
