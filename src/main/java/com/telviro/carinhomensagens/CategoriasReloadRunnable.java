/*
 * Wraps a call to Categorias.loadPartners so it can be posted or scheduled as a Runnable.
 */
package com.telviro.carinhomensagens;

class CategoriasReloadRunnable implements Runnable {

    final Categorias activity;

    CategoriasReloadRunnable(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void run() {
        activity.loadPartners();
    }

}
