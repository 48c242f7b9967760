/*
 * Turns the JSON array returned for the category list into CategoriaTracker items and appends them
 * to the Categorias screen's shared list. It then refreshes the adapter and reveals the category
 * layout with a fade. When Categorias.pendingCount is at least 1, it also toasts the number of
 * rows in the messages list, using the singular or the plural string.
 */
package com.telviro.carinhomensagens;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoriasJsonListener implements com.android.volley.Response.Listener<JSONArray> {
    final Categorias categorias;

    CategoriasJsonListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(Categorias.TAG, response.toString());
        // The spinner stays on while the array is parsed and is switched off once the adapter has
        // been notified.
        categorias.swipeRefresh.setRefreshing(true);

        // Items are appended to categoryItems, and the list is not cleared here, so it grows by
        // one entry per fully parsed object.
        for (int i = 0; i < response.length(); i++) {
            // An object missing any of the four keys throws JSONException inside the loop, so only
            // that entry is skipped. For example, 5 objects with one lacking "stream" add 4 items.
            try {
                JSONObject obj = response.getJSONObject(i);
                CategoriaTracker item = new CategoriaTracker();
                item.setTitle(obj.getString("titulo"));
                item.setLink(obj.getString("link"));
                item.setGenre(obj.getString("gênero"));
                item.setStream(obj.getString("stream"));

                categorias.categoryItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        categorias.categoryAdapter.notifyDataSetChanged();
        categorias.swipeRefresh.setRefreshing(false);

        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .playOn(categorias.categoryLayout);

        categorias.categoryLayout.setVisibility(View.VISIBLE);

        final String result = categorias.getResources().getString(R.string.result);
        String result2 = categorias.getResources().getString(R.string.result2);


        // A count of 0 or 1 uses the result string, and 2 or more uses result2. For example, 3
        // rows give "3 " followed by result2.
        if (Categorias.pendingCount >= 1) {

            if (categorias.messagesList.getAdapter().getCount() <= 1) {
                Toast.makeText(categorias,
                        categorias.messagesList.getAdapter().getCount() + " " + result, Toast.LENGTH_SHORT).show();
            } else if (categorias.messagesList.getAdapter().getCount() >= 2) {
                Toast.makeText(categorias,
                        categorias.messagesList.getAdapter().getCount() + " " + result2, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
