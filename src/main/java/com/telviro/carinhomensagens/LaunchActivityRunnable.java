/*
 * Starts the prepared intent from the Favoritos activity held by its click listener;
 * FavoritosItemClickListener posts it 300 ms after saving the message details.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;

class LaunchActivityRunnable implements Runnable {
    final FavoritosItemClickListener clickListener;
    final Intent intent;

    LaunchActivityRunnable(FavoritosItemClickListener clickListener, Intent intent) {
        this.clickListener = clickListener;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.clickListener.favoritos.startActivity(intent);
    }
}
