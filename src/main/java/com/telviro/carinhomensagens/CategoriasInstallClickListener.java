/*
 * Dialog button handler that sends the user to the store page of one package. Only the choice at
 * index 0 acts; any other index does nothing.
 */
package com.telviro.carinhomensagens;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class CategoriasInstallClickListener implements DialogInterface.OnClickListener {
    final Categorias categorias;
    final String packageName;
    final File favDir;

    CategoriasInstallClickListener(Categorias categorias, String packageName, File favDir) {
        this.categorias = categorias;
        this.packageName = packageName;
        this.favDir = favDir;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The market scheme opens the store app; if no activity can handle it, the catch opens
            // the same page over http so a browser can show it.
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                categorias.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                categorias.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
            // Runs after the store is opened and only creates the folder when it is missing;
            // mkdirs also makes any missing parent folders.
            if (!favDir.exists())
                favDir.mkdirs();
        }
    }
}
