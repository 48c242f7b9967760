/*
 * Copies the "ativado", "site" and "email" strings from each object of the JSON array into
 * Play_1's fields.
 */
package com.telviro.carinhomensagens;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlayerJsonListener implements com.android.volley.Response.Listener<JSONArray> {
    final Play_1 activity;

    PlayerJsonListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(Play_1.TAG, response.toString());

        // Every object overwrites the same three fields, so the last object processed wins. An
        // object lacking "email" still updates activated and site before the JSONException,
        // leaving email from an earlier object.
        for (int i = 0; i < response.length(); i++) {

            try {

                JSONObject obj = response.getJSONObject(i);
                activity.activated = obj.getString("ativado");
                activity.site = obj.getString("site");
                activity.email = obj.getString("email");

            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
    }
}
