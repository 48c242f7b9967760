/*
 * Volley success callback that turns a JSON array of category objects into CategoriaTracker items.
 * It appends them to categoryItems, refreshes categoryAdapter and stops the spinner. An object
 * that lacks any of its six string keys is logged and skipped, and the rest are still added. When
 * Categorias.pendingCount is at least 1, a toast reports the message list's count.
 */
package com.telviro.carinhomensagens;

import android.util.Log;
import android.widget.Toast;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MenuResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final Categorias activity;

    MenuResponseListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        Log.d(Categorias.TAG, jsonArray.toString());
        activity.swipeRefresh.setRefreshing(true);
        // Items are appended to whatever categoryItems already holds. An empty array adds nothing
        // but still refreshes the adapter and stops the spinner.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                CategoriaTracker item = new CategoriaTracker();
                item.setTitle(obj.getString("titulo"));
                item.setImage(obj.getString("imagem"));
                item.setLink(obj.getString("link"));
                item.setInterad(obj.getString("interad"));
                // The genre key is read with its accented spelling, gênero.
                item.setGenre(obj.getString("gênero"));
                item.setStream(obj.getString("stream"));
                activity.categoryItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        activity.categoryAdapter.notifyDataSetChanged();
        String result = activity.getResources().getString(R.string.result);
        String result2 = activity.getResources().getString(R.string.result2);
        activity.swipeRefresh.setRefreshing(false);

        // A count of 0 or 1 uses the result string and 2 or more uses result2, e.g. 3 gives "3 "
        // followed by result2. The count comes from the messages list adapter, which must be set
        // here.
        if (Categorias.pendingCount >= 1) {
            Toast toast;
            if (activity.messagesList.getAdapter().getCount() <= 1) {
                toast = Toast.makeText(activity, activity.messagesList.getAdapter().getCount() + " " + result, Toast.LENGTH_SHORT);
                toast.show();
            }
            if (activity.messagesList.getAdapter().getCount() >= 2) {
                toast = Toast.makeText(activity, activity.messagesList.getAdapter().getCount() + " " + result2, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

}
