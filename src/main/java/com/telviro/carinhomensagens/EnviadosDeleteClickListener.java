/*
 * Confirmation handler that deletes a sent message by its name and then either closes the screen
 * or rebuilds the list. If the database is empty after the delete, the activity is finished. The
 * adapter is then detached. Unless the favorites cache folder exists and is empty, a new database
 * helper is made, the shared static list is reloaded and a fresh adapter is attached.
 */
package com.telviro.carinhomensagens;

import android.content.DialogInterface;
import android.database.CursorIndexOutOfBoundsException;
import android.widget.Toast;

import com.telviro.carinhomensagens.adater.FavsAdapter;
import com.telviro.carinhomensagens.database.MensagemEnviada;
import com.telviro.carinhomensagens.database.MensagemEnviadaDatabase;

import java.io.File;

class EnviadosDeleteClickListener implements DialogInterface.OnClickListener {
    final EnviadosLongClickListener outer;
    final MensagemEnviada message;
    final String emptyMessage;

    EnviadosDeleteClickListener(EnviadosLongClickListener outer, MensagemEnviada message, String emptyMessage) {
        this.outer = outer;
        this.message = message;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            outer.enviados.messageDb.deleteByName(message.getNome());
            // finish only marks the activity to close, so the code below still runs and may attach
            // a new adapter unless the folder check also finishes.
            if (outer.enviados.messageDb.getAll().size() == 0)
                outer.enviados.finish();
            else
                Toast.makeText(outer.enviados, "Sucesso/Successful", Toast.LENGTH_SHORT).show();
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
            Toast.makeText(outer.enviados, "Sucesso/Successful", Toast.LENGTH_SHORT).show();
        }
        outer.enviados.listView.setAdapter(null);
        File favoritesDir = new File(outer.enviados.getCacheDir(), "/CarinhoMSG/Fav");
        File[] archives = favoritesDir.listFiles();

        if (archives != null && archives.length == 0) {
            Toast.makeText(outer.enviados, emptyMessage, Toast.LENGTH_SHORT).show();
            outer.enviados.finish();
        } else {
            outer.enviados.messageDb = new MensagemEnviadaDatabase(outer.enviados);
            try {
                outer.enviados.firstMessage = outer.enviados.messageDb.getById(1);
            } catch (CursorIndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
            Enviados.sentMessages = outer.enviados.messageDb.getAll();
            outer.enviados.messageAdapter = new FavsAdapter(outer.enviados, Enviados.sentMessages);
            outer.enviados.listView.setAdapter(outer.enviados.messageAdapter);
            outer.enviados.messageAdapter.notifyDataSetChanged();
        }
    }
}
