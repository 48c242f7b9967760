/*
 * Posted with a delay by MessageListResponseListener2, it tells the activity's category adapter
 * that its items changed so the list redraws.
 */
package com.telviro.carinhomensagens;

class AdapterRefreshRunnable implements Runnable {

    final MessageListResponseListener2 parent;

    AdapterRefreshRunnable(MessageListResponseListener2 parent) {
        this.parent = parent;
    }

	@Override
	public void run() {
		parent.parent.categorias.categoryAdapter.notifyDataSetChanged();
	}

}
