/*
 * Parses a Volley JSON array of menu entries into CategoryItem objects. It appends each entry to
 * Categorias.menuItems and refreshes the menu adapter once at the end.
 */
package com.telviro.carinhomensagens;

import android.util.Log;

import com.telviro.carinhomensagens.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MensagensResponseListener
		implements com.android.volley.Response.Listener<JSONArray> {
	final  Categorias categorias;
	MensagensResponseListener(Categorias categorias){this.categorias = categorias;}
	
	

	@Override
	public void onResponse(JSONArray response)
	{
		Log.d(Categorias.TAG, response.toString());

		for (int i = 0; i < response.length(); i++) {
			JSONObject mensagem = null;
			try {
				mensagem = response.getJSONObject(i);

				// An item is added only if all four string fields are present. If any getString
				// throws, that object is dropped and the loop continues.
				CategoryItem categoryItem = new CategoryItem();
				categoryItem.setTitulo(mensagem.getString("titulo"));
				categoryItem.setPacote(mensagem.getString("pacote"));
				categoryItem.setMensagem(mensagem.getString("mensagem"));
				categoryItem.setImagem(mensagem.getString("imagem"));

				// Items are appended, not replacing earlier ones, so each new response adds to the
				// existing list.
				categorias.menuItems.add(categoryItem);


			} catch (JSONException e) {
				e.printStackTrace();
			}
		}


		categorias.menuAdapter.notifyDataSetChanged();


	}
}
