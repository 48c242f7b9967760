/*
 * Moves the messages list off the category adapter and back onto listAdapter, notifying both
 * adapters so each redraws from its current data.
 */
package com.telviro.carinhomensagens;

class ResetAdapterRunnable implements Runnable {

    final CategoriasResponseListener2 parent;

    ResetAdapterRunnable(CategoriasResponseListener2 parent) {
        this.parent = parent;
    }

	@Override
	public void run() {
        parent.categorias.messagesList.setAdapter(null);
        parent.categorias.categoryAdapter.notifyDataSetChanged();
        parent.categorias.messagesList.setAdapter(parent.categorias.listAdapter);
        parent.categorias.listAdapter.notifyDataSetChanged();
	}

}
