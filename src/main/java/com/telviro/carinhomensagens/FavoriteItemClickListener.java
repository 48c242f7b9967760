/*
 * Opens the Play_1 screen for a tapped message. The message link and the activity's current image
 * URLs and title are written to the private "msgs" preferences, and the screen is started 300 ms
 * later through StartActivityRunnable.
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.model.MensagemTexto;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final CategoriasResponseListener2 parent;

    FavoriteItemClickListener(CategoriasResponseListener2 parent) {
        this.parent = parent;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// getting listview item
		final MensagemTexto item = (MensagemTexto) parent.getItemAtPosition(position);
        // The parameter named parent hides the field, so the field is reached as this.parent from
        // here on.
        String link = item.getLink();

        SharedPreferences prefs = this.parent.categorias.getApplicationContext().getSharedPreferences("msgs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Handler handler = new Handler();
        Intent intent = new Intent(this.parent.categorias, Play_1.class);

        editor.putString("link", link);
        editor.putString("imagem", this.parent.categorias.imageUrl);
        editor.putString("imagem2", this.parent.categorias.backgroundImageUrl);
        editor.putString("titulo", this.parent.categorias.categoryTitle);
        editor.apply();

        // apply() has already updated the preferences in memory by the time the delayed start
        // runs.
        handler.postDelayed(new StartActivityRunnable(this, intent), 300);
	}

}
