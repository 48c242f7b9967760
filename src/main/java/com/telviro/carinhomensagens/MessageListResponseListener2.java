/*
 * Fills the category list with the submenu rows fetched by CategoryItemClickListener, fades the
 * category layout in, and refreshes its adapter 200 ms later through AdapterRefreshRunnable. When
 * Categorias.pendingCount is at least 1, it also toasts the row count of the messages list.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.YoYo;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A user-provided callback to notify a client that a JSONArray has been
// received in response to a request successfully.
class MessageListResponseListener2 implements com.android.volley.Response.Listener<JSONArray> {

    final CategoryItemClickListener parent;

    MessageListResponseListener2(CategoryItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(JSONArray response) {

        Log.d(Categorias.TAG, response.toString());
        parent.categorias.swipeRefresh.setRefreshing(true);

        for (int i = 0; i < response.length(); i++) {
            try {
                // Submenu rows carry only title, link, genre and stream; a row missing any of
                // these keys throws JSONException and is skipped, while later rows still load.
                JSONObject obj = response.getJSONObject(i);
                CategoriaTracker item = new CategoriaTracker();
                item.setTitle(obj.getString("titulo"));
                item.setLink(obj.getString("link"));
                item.setGenre(obj.getString("g\u00eanero"));
                item.setStream(obj.getString("stream"));
                parent.categorias.categoryItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The layout is made visible first so the fade-in animation has something to show.
        parent.categorias.categoryLayout.setVisibility(View.VISIBLE);

        YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn).duration(700L).playOn(parent.categorias.categoryLayout);
        // The adapter learns of the new rows only after 200 ms, while the 700 ms fade-in is still
        // running.
        new Handler().postDelayed(new AdapterRefreshRunnable(this), 200);
        parent.categorias.swipeRefresh.setRefreshing(false);

        final String strUm = parent.categorias.getResources().getString(R.string.result);
        final String strMais = parent.categorias.getResources().getString(R.string.result2);

        if (Categorias.pendingCount >= 1) {
            // As in CategoriasResponseListener, 0 or 1 rows use the result string and 2 or more
            // use result2, e.g. "3 " + result2.
            if (parent.categorias.messagesList.getAdapter().getCount() <= 1) {
                Toast.makeText(parent.categorias, parent.categorias.messagesList.getAdapter().getCount()
                        + " " + strUm, Toast.LENGTH_SHORT).show();
            } else if (parent.categorias.messagesList.getAdapter().getCount() >= 2) {
                Toast.makeText(parent.categorias, parent.categorias.messagesList.getAdapter().getCount()
                        + " " + strMais, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
