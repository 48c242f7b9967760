/*
 * Handles a Volley JSON array of categories. It rebuilds the Categorias message list from the link
 * array that matches the chosen gender and attaches long-click and click handlers. It then reports
 * how many messages were found, but only when pendingCount is at least 1.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.telviro.carinhomensagens.adater.MessageListAdapter;
import com.telviro.carinhomensagens.model.CategoriaTracker;
import com.telviro.carinhomensagens.model.MensagemTexto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoriasResponseListener2
		implements com.android.volley.Response.Listener<JSONArray> {
	final  Categorias categorias;
	CategoriasResponseListener2(Categorias categorias){this.categorias = categorias;}
	

	@Override
	public void onResponse(JSONArray response)
	{
		Log.d(Categorias.TAG, response.toString());
		// The spinner stays on while parsing runs synchronously and is switched off again further
		// down.
		categorias.swipeRefresh.setRefreshing(true);
		for (int i = 0; i < response.length(); i++) {
			JSONObject category = null;
			try {
				category = response.getJSONObject(i);


				// A missing "titulo" key throws JSONException here, so the whole category is
				// skipped.
				new CategoriaTracker().setTitle(category.getString("titulo"));
				// "feminino" reads "mensFem" and "masculino" reads "mensMasc". Each category
				// overwrites messageLinks, so after the loop only the last parsed category's links
				// remain. Any other gender leaves messageLinks as it was.
				if (categorias.gender.equals("feminino")) {
					JSONArray links = category.getJSONArray("mensFem");

					List<String> list = new ArrayList<String>();
					for (int t = 0; t < links.length(); t++) {
						list.add((String) links.get(t));
					}
					categorias.messageLinks = list.toArray(new String[list.size()]);
					Categorias.state = 1;
				}
				if (categorias.gender.equals("masculino")) {
					JSONArray links = category.getJSONArray("mensMasc");

					List<String> list = new ArrayList<String>();
					for (int t = 0; t < links.length(); t++) {
						list.add((String) links.get(t));
					}
					categorias.messageLinks = list.toArray(new String[list.size()]);
					Categorias.state = 1;
				}
				categorias.messageItems.clear();
				// Arrays.asList is a view over messageLinks, so the shuffle reorders messageLinks
				// itself.
				List<String> shuffledList = Arrays.asList(categorias.messageLinks);
				Collections.shuffle(shuffledList);
				String[] shuffledLinks = shuffledList.toArray(new String[shuffledList.size()]);
				for (int x = 0; x < shuffledLinks.length; x++) {
					MensagemTexto message = new MensagemTexto(shuffledLinks[x]);
					categorias.messageItems.add(message);

				}

				// A fresh adapter is built for each category, but it is not attached to
				// messagesList here.
				categorias.listAdapter = new MessageListAdapter(categorias,
						categorias.messageItems);


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}





		// ResetAdapterRunnable receives this listener and runs 500 ms later on the current
		// thread's looper.
		new Handler().postDelayed(new ResetAdapterRunnable(this),500);

		categorias.messagesList.setOnItemLongClickListener(new FavoriteLongClickListener(this));

		categorias.messagesList.setOnItemClickListener(new FavoriteItemClickListener(this));
		String result = categorias.getResources().getString(R.string.result);
		String result2 = categorias.getResources().getString(R.string.result2);
		categorias.swipeRefresh.setRefreshing(false);
		// The toast text is picked from the count: 0 or 1 uses R.string.result, and 2 or more uses
		// result2. For example, 5 items show "5 " followed by result2.
		if (Categorias.pendingCount >= 1) {
			if (categorias.messagesList.getAdapter().getCount() <= 1) {
				Toast toastS1 = Toast.makeText(categorias, categorias.messagesList.getAdapter().getCount() + " " + result, Toast.LENGTH_SHORT);
				toastS1.show();
			} else if (categorias.messagesList.getAdapter().getCount() < 2) {
			} else {
				Toast toastS = Toast.makeText(categorias, categorias.messagesList.getAdapter().getCount() + " " + result2, Toast.LENGTH_SHORT);
				toastS.show();
			}
		}
	}
	
}
