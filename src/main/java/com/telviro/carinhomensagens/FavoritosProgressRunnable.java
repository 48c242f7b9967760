/*
 * Sets the favorites progress dialog to 50 per tick, so one tick shows 50 and two show 100.
 */
package com.telviro.carinhomensagens;

class FavoritosProgressRunnable implements Runnable {
    final Favoritos favoritos;

    FavoritosProgressRunnable(Favoritos favoritos) {
        this.favoritos = favoritos;
    }

    @Override
    public void run() {
        favoritos.progressDialog.setProgress(favoritos.progressTicks * 50);
    }
}
