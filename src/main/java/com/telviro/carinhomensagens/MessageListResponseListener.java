/*
 * Turns a Volley JSON array response into CategoriaTracker items appended to the activity's
 * categoryItems. It refreshes the adapter, fades the category layout back in and, when
 * Categorias.pendingCount is at least 1, shows a toast with the adapter's item count.
 */
package com.telviro.carinhomensagens;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageListResponseListener implements Listener<JSONArray> {
    final CategoriasItemClickListener2 owner;

    MessageListResponseListener(CategoriasItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(Categorias.TAG, response.toString());
        // The spinner stays on while the array is parsed and is switched off after
        // notifyDataSetChanged.
        owner.activity.swipeRefresh.setRefreshing(true);
        // Repetir por cada mensagem
        for (int i = 0; i < response.length(); i++) {
            try {

                // Each element needs titulo, link, gênero and stream strings. getString throws
                // JSONException when one is missing, so that element is skipped before it is
                // added, while the loop goes on.
                JSONObject obj = response.getJSONObject(i);

                CategoriaTracker message = new CategoriaTracker();
                message.setTitle(obj.getString("titulo"));
                message.setLink(obj.getString("link"));
                message.setGenre(obj.getString("gênero"));
                message.setStream(obj.getString("stream"));

                // Items are appended to the existing list; nothing here clears it first.
                owner.activity.categoryItems.add(message);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Notificar dados alterados por atualizar a lista por comunica ao adapter
        owner.activity.categoryAdapter.notifyDataSetChanged();
        // Esvaziar swip refresh
        owner.activity.swipeRefresh.setRefreshing(false);

        // Revalar menu principal
        YoYo.with(Techniques.FadeIn).duration(700).playOn(owner.activity.categoryLayout);
        owner.activity.categoryLayout.setVisibility(View.VISIBLE);

        // Resultado da Pesquisa
        String result = owner.activity.getResources().getString(R.string.result);
        String result2 = owner.activity.getResources().getString(R.string.result2);
        // The count toast appears only when pendingCount is 1 or more.
        if(Categorias.pendingCount >= 1) {
            // The count comes from messagesList's adapter. 0 or 1 items use the result string, as
            // in "1 " + result, while 2 or more use result2, as in "5 " + result2.
            if(owner.activity.messagesList.getAdapter().getCount() <= 1)
                Toast.makeText(owner.activity, owner.activity.messagesList.getAdapter().getCount() + " " + result, Toast.LENGTH_SHORT).show();
            else if (owner.activity.messagesList.getAdapter().getCount() < 2) return;
            else Toast.makeText(owner.activity, owner.activity.messagesList.getAdapter().getCount() + " " + result2, Toast.LENGTH_SHORT).show();
        }
    }
}
