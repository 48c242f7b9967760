/*
 * Posted to run later, it calls the activity's loadPartners() to start that load.
 */
package com.telviro.carinhomensagens;

class ReloadRunnable implements Runnable {

    final Categorias categorias;

    ReloadRunnable(Categorias categorias) {
        this.categorias = categorias;
    }

	@Override
	public void run() {
        categorias.loadPartners();
	}

}
