/*
 * Runs after the delay set by FavoriteItemClickListener and starts the prepared intent from the
 * activity, reached through two parent links.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;

class StartActivityRunnable implements Runnable {

    final FavoriteItemClickListener parent;
    final Intent intent;

    StartActivityRunnable(FavoriteItemClickListener parent, Intent intent) {
        this.parent = parent;
        this.intent = intent;
    }

	@Override
	public void run() {
		parent.parent.categorias.startActivity(intent);
	}

}
