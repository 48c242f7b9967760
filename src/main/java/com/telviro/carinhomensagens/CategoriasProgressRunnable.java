/*
 * Sets the activity's progress dialog to 50 per counted step, so a count of 2 gives 100.
 */
package com.telviro.carinhomensagens;

class CategoriasProgressRunnable implements Runnable {
    final Categorias categorias;

    CategoriasProgressRunnable(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void run() {
        categorias.progressDialog.setProgress(50 * categorias.progressCount);
    }
}
