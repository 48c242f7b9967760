/*
 * Volley success callback for the retry request that VolleyErrorListener sends. It parses the JSON
 * array into CategoriaTracker items appended to the activity's categoryItems, skipping objects
 * that lack a key, then refreshes the adapter and stops the spinner. When Categorias.pendingCount
 * is at least 1, a toast shows the message list's count. The activity is reached through the
 * VolleyErrorListener that created this listener.
 */
package com.telviro.carinhomensagens;

import android.util.Log;
import android.widget.Toast;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RetryResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final VolleyErrorListener parent;

    RetryResponseListener(VolleyErrorListener volleyErrorListener) {
        super();
        parent = volleyErrorListener;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        Log.d(Categorias.TAG, jsonArray.toString());
        parent.activity.swipeRefresh.setRefreshing(true);
        // Items are appended to the existing list. An empty array adds nothing, but the adapter
        // refresh and the spinner stop still happen.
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
                parent.activity.categoryItems.add(item);
            } catch (JSONException e) {
                // A missing key or a non-object entry skips only that entry.
                e.printStackTrace();
            }
        }
        parent.activity.categoryAdapter.notifyDataSetChanged();
        String result = parent.activity.getResources().getString(R.string.result);
        String result2 = parent.activity.getResources().getString(R.string.result2);
        parent.activity.swipeRefresh.setRefreshing(false);

        // A count of 0 or 1 picks result and 2 or more picks result2, e.g. 5 gives "5 " followed
        // by result2. The number comes from the messages list adapter, which must be set.
        if (Categorias.pendingCount >= 1) {
            Toast toast;
            if (parent.activity.messagesList.getAdapter().getCount() <= 1) {
                toast = Toast.makeText(parent.activity, parent.activity.messagesList.getAdapter().getCount() + " " + result, Toast.LENGTH_SHORT);
                toast.show();
            }
            if (parent.activity.messagesList.getAdapter().getCount() >= 2) {
                toast = Toast.makeText(parent.activity, parent.activity.messagesList.getAdapter().getCount() + " " + result2, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

}
