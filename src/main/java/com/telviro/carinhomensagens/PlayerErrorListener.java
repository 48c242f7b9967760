package com.telviro.carinhomensagens;

class PlayerErrorListener implements com.android.volley.Response.ErrorListener {
    final Play_1 player;

    PlayerErrorListener(Play_1 player) {
        this.player = player;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(player.TAG, "Error: " + error.getMessage());
    }
}
