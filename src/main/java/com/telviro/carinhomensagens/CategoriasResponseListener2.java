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
		categorias.swipeRefresh.setRefreshing(true);
		for (int i = 0; i < response.length(); i++) {
			JSONObject home = null;
			try {
				home = response.getJSONObject(i);


				new CategoriaTracker().setTitulo(home.getString("titulo"));
				if (categorias.tagTwo.equals("feminino")) {
					JSONArray mArray = home.getJSONArray("mensFem");

					List<String> list = new ArrayList<String>();
					for (int t = 0; t < mArray.length(); t++) {
						list.add((String) mArray.get(t));
					}
					categorias.tabTitles = list.toArray(new String[list.size()]);
					Categorias.state = 1;
				}
				if (categorias.tagTwo.equals("masculino")) {
					JSONArray mArray = home.getJSONArray("mensMasc");

					List<String> list = new ArrayList<String>();
					for (int t = 0; t < mArray.length(); t++) {
						list.add((String) mArray.get(t));
					}
					categorias.tabTitles = list.toArray(new String[list.size()]);
					Categorias.state = 1;
				}
				categorias.featuredList.clear();
				List<String> shuffledList = Arrays.asList(categorias.tabTitles);
				Collections.shuffle(shuffledList);
				String[] shuffledTabTitles = shuffledList.toArray(new String[shuffledList.size()]);
				for (int x = 0; x < shuffledTabTitles.length; x++) {
					MensagemTexto menu_entry = new MensagemTexto(shuffledTabTitles[x]);
					categorias.featuredList.add(menu_entry);

				}

				categorias.listAdapter = new MessageListAdapter(categorias,
						categorias.featuredList);


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}





		new Handler().postDelayed(new ResetAdapterRunnable(this),500);

		categorias.messagesList.setOnItemLongClickListener(new FavoriteLongClickListener(this));

		categorias.messagesList.setOnItemClickListener(new FavoriteItemClickListener(this));
		String result = categorias.getResources().getString(R.string.result);
		String result2 = categorias.getResources().getString(R.string.result2);
		categorias.swipeRefresh.setRefreshing(false);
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
