/*
 * Runnable that asks the Categorias screen to reload by calling loadPartners when it runs.
 */
package com.telviro.carinhomensagens;

class CategoriasRefreshRunnable implements Runnable {
    final Categorias categorias;

    CategoriasRefreshRunnable(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void run() {
        categorias.loadPartners();
    }
}
