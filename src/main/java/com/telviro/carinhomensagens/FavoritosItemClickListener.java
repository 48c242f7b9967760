/*
 * Item click handler for the favourites list. It copies the clicked message's link, image and name
 * into the "msgs" shared preferences, then starts Play_1 300 ms later through
 * LaunchActivityRunnable.
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.database.Mensagem;

class FavoritosItemClickListener implements AdapterView.OnItemClickListener {
    final Favoritos favoritos;

    FavoritosItemClickListener(Favoritos favoritos) {
        this.favoritos = favoritos;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        final Mensagem message = (Mensagem) adapterView.getItemAtPosition(i);
        final SharedPreferences sharedPreferences = this.favoritos.getApplicationContext()
                .getSharedPreferences("msgs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        final Handler handler = new Handler();
        Intent playIntent = new Intent(favoritos, Play_1.class);
        // imagem and imagem2 both receive the same image value, and the name goes under titulo.
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a later read of "msgs" sees the new values.
        editor.putString("link", message.getLink());
        editor.putString("imagem", message.getImagem());
        editor.putString("imagem2", message.getImagem());
        editor.putString("titulo", message.getNome());
        editor.apply();
        handler.postDelayed(new LaunchActivityRunnable(this, playIntent), 300);
    }
}
