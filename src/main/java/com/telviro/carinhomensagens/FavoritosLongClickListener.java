/*
 * Long-click handler for the favourites list that asks for confirmation before a message is
 * deleted. The dialog text is built from string resources plus the message name. The Yes button
 * hands the item and the empty-list message to DeleteConfirmListener, which reaches the activity
 * through this listener's favoritos field.
 */
package com.telviro.carinhomensagens;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.database.Mensagem;

class FavoritosLongClickListener implements AdapterView.OnItemLongClickListener {
    final Favoritos favoritos;

    FavoritosLongClickListener(Favoritos favoritos) {
        this.favoritos = favoritos;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

        final Mensagem item = (Mensagem) adapterView.getItemAtPosition(i);
        final String title = favoritos.getResources().getString(R.string.apagarf);
        final String deleteMessage = favoritos.getResources().getString(R.string.apagarr);
        final String fromList = favoritos.getResources().getString(R.string.dosf);
        final String yes = favoritos.getResources().getString(R.string.sim);
        final String no = favoritos.getResources().getString(R.string.nao);
        final String emptyMessage = favoritos.getResources().getString(R.string.voceapag);

        new AlertDialog.Builder(favoritos)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(deleteMessage + " " + item.getNome() + " " + fromList)
                .setPositiveButton(yes, new DeleteConfirmListener(this, item,
                        emptyMessage)).setNegativeButton(no, null).show();

        // Returning true consumes the long press, so no item click fires for it.
        return true;
    }
}
