/*
 * Opens the player for a tapped sent message. The message's link, image and name are saved to the
 * "msgs" preferences, then the player activity is started 300 ms later through a posted runnable.
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.database.MensagemEnviada;

class EnviadosItemClickListener implements AdapterView.OnItemClickListener {
    final Enviados enviados;

    EnviadosItemClickListener(Enviados enviados) {
        this.enviados = enviados;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {
        MensagemEnviada sentMessage = (MensagemEnviada)
                listView.getItemAtPosition(position);

        Context context = enviados.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("msgs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Handler handler = new Handler();
        final Intent intent = new Intent(enviados, Play_1.class);

        editor.putString("link", sentMessage.getLink());
        editor.putString("imagem", sentMessage.getImagem());
        // Both image keys receive the same value from the single image getter.
        editor.putString("imagem2", sentMessage.getImagem());
        editor.putString("titulo", sentMessage.getNome());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values can be read when the delayed start runs.
        editor.apply();

        handler.postDelayed(new DelayedIntentStarter(this, intent), 300L);
    }
}
