/*
 * Toggles the current Play_1 message in the favorites database when the star is tapped. If
 * findNameLike returns exactly messageName, it asks for confirmation and hands deletion to
 * DeleteFavoriteListener. Otherwise it inserts a Mensagem built from messageName, imageUrl and
 * messageLink and turns the star on. Feedback is shown in toasts built from string resources.
 */
package com.telviro.carinhomensagens;

import android.app.AlertDialog;
import android.database.CursorIndexOutOfBoundsException;
import android.view.View;
import android.widget.Toast;

import com.telviro.carinhomensagens.database.Mensagem;

class FavoriteClickListener implements View.OnClickListener {
    final Play_1 activity;

    FavoriteClickListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Lógica para salvar nos Favoritos
        String nao = activity.getResources().getString(R.string.nao);
        // Loads the row with id 1 into currentFavorite. If that row cannot be read, the
        // CursorIndexOutOfBoundsException is printed, currentFavorite stays unchanged and the
        // click carries on.
        try {
            activity.currentFavorite = activity.favoritesDatabase.getById(1);
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // An exact match between the lookup result and messageName means the message is already
        // saved, so the click becomes a delete request.
        if(activity.favoritesDatabase.findNameLike(activity.messageName, activity).equals(activity.messageName)) {
            String apagarf = activity.getResources().getString(R.string.apagarf);
            String apagarr = activity.getResources().getString(R.string.apagarr);
            String dosf = activity.getResources().getString(R.string.dosf);
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(apagarf)
                    .setMessage(apagarr + " " + org.apache.commons.lang3.text.WordUtils.capitalize(activity.messageName)
                            + " " + dosf)
                    .setPositiveButton("sim", new
                            DeleteFavoriteListener(this))
                    .setNegativeButton(nao, null)
                    .show();
        } else {
            // With an empty favorites table, onUpgrade from version 1 to 2 is run on the writable
            // database before the first insert.
            if(activity.favoritesDatabase.getAll().size() == 0) {
                activity.favoritesDatabase.onUpgrade(activity.favoritesDatabase.getWritableDatabase(), 1, 2);
                activity.favoritesDatabase.insert(new Mensagem(activity.messageName, activity.imageUrl, activity.messageLink));
                Toast.makeText(activity, activity.getResources().getString(R.string.adfav), Toast.LENGTH_SHORT).show();
                activity.favoriteButton.setImageResource(android.R.drawable.btn_star_big_on);
            } else if (activity.favoritesDatabase.findNameLike(activity.messageName, activity).contains(activity.messageName)) {
                Toast.makeText(activity, activity.getResources().getString(R.string.existe), Toast.LENGTH_SHORT).show();
            } else{
                // With no match at all, the message is added as a new favorite.
                activity.favoritesDatabase.insert(new Mensagem(activity.messageName,activity.imageUrl,activity.messageLink));
                Toast.makeText(activity, activity.getResources().getString(R.string.adfav), Toast.LENGTH_SHORT).show();
                activity.favoriteButton.setImageResource(android.R.drawable.btn_star_big_on);
            }
        }
    }
}
