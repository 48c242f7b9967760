/*
 * Positive-button handler of the delete-favourite dialog. It removes the chosen message from the
 * Favoritos database by name, then either closes the screen or rebuilds its list from the
 * database. It reaches the activity's fields (dbHelper, listView, adapter, selectedItem) through
 * the long-click listener that created it, and it reassigns the static Favoritos.favorites list
 * shared with the activity.
 */
package com.telviro.carinhomensagens;

import android.content.DialogInterface;
import android.database.CursorIndexOutOfBoundsException;
import android.widget.Toast;

import com.telviro.carinhomensagens.adater.FavsListAdapter;
import com.telviro.carinhomensagens.database.Mensagem;
import com.telviro.carinhomensagens.database.MensagemDatabase;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final FavoritosLongClickListener longClickListener;
    final Mensagem item;
    final String emptyMessage;

    DeleteConfirmListener(FavoritosLongClickListener longClickListener, Mensagem item, String emptyMessage) {
        this.longClickListener = longClickListener;
        this.item = item;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        try {
            // If the database is empty after the delete, the activity finishes. A
            // CursorIndexOutOfBoundsException here is caught and only shows the same success
            // toast. finish() does not return early, so the steps below still run.
            longClickListener.favoritos.dbHelper.deleteByName(item.getNome());

            if (longClickListener.favoritos.dbHelper.getAll().size() == 0) {
                longClickListener.favoritos.finish();
            } else {
                Toast.makeText(longClickListener.favoritos, "Sucesso/Successful", Toast.LENGTH_SHORT).show();
            }

        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
            Toast.makeText(longClickListener.favoritos, "Sucesso/Successful", Toast.LENGTH_SHORT).show();
        }

        // The adapter is detached first. Below, it is either replaced by a fresh one or the
        // activity finishes.
        longClickListener.favoritos.listView.setAdapter(null);

        File favoritesDir = new File(longClickListener.favoritos.getCacheDir(), "/CarinhoMSG/Fav");
        File[] archives = favoritesDir.listFiles();

        // This branch depends on the cache folder CarinhoMSG/Fav, not on the database. An existing
        // but empty folder shows emptyMessage and finishes. A missing folder (listFiles returns
        // null) or one with files leads to a reload of the list.
        if (archives != null && archives.length == 0) {
            Toast.makeText(longClickListener.favoritos, emptyMessage, Toast.LENGTH_SHORT).show();
            longClickListener.favoritos.finish();
        } else {
            // A new MensagemDatabase replaces dbHelper, and selectedItem is re-read from id 1. A
            // CursorIndexOutOfBoundsException is logged and leaves selectedItem as it was.
            longClickListener.favoritos.dbHelper = new MensagemDatabase(longClickListener.favoritos);

            try {
                longClickListener.favoritos.selectedItem = longClickListener.favoritos.dbHelper.getById(1);
            } catch (CursorIndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }

            // The static list is replaced by a fresh query, and a new FavsListAdapter is built on
            // it and attached.
            Favoritos.favorites = longClickListener.favoritos.dbHelper.getAll();

            longClickListener.favoritos.adapter = new FavsListAdapter(longClickListener.favoritos, Favoritos.favorites);
            longClickListener.favoritos.listView.setAdapter(longClickListener.favoritos.adapter);
            longClickListener.favoritos.adapter.notifyDataSetChanged();
        }
    }
}
