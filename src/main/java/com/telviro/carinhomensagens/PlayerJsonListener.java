package com.telviro.carinhomensagens;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlayerJsonListener implements com.android.volley.Response.Listener<JSONArray> {
    final Play_1 player;

    PlayerJsonListener(Play_1 player) {
        this.player = player;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(player.TAG, response.toString());

        for (int i = 0; i < response.length(); i++) {

            try {

                JSONObject obj = response.getJSONObject(i);
                player.defaultAnswer = obj.getString("ativado");
                player.placeholderText = obj.getString("site");
                player.pendingUrl = obj.getString("email");

            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
    }
}
