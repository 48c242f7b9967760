/*
 * Runs when the user confirms sim in the delete dialog built by FavoriteClickListener. It removes
 * the current message from the favorites database and switches the star icon off.
 */
package com.telviro.carinhomensagens;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteFavoriteListener implements DialogInterface.OnClickListener {
    final FavoriteClickListener owner;

    DeleteFavoriteListener(FavoriteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes by messageName, the same value FavoriteClickListener matched when it decided the
        // message was already saved.
        owner.activity.favoritesDatabase.deleteByName(owner.activity.messageName);
        owner.activity.favoriteButton.setImageResource(android.R.drawable.btn_star_big_off);
        Toast.makeText(owner.activity, "Mensagem apagada dos Favoritos", Toast.LENGTH_SHORT).show();
        owner.activity.favoriteButton.setImageResource(android.R.drawable.btn_star_big_off);
    }
}
