/*
 * Posted to run later, it hides the activity's category layout with GONE, so the layout also stops
 * taking up space.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideLoadingRunnable2 implements Runnable {

    final Categorias categorias;

    HideLoadingRunnable2(Categorias categorias) {
        this.categorias = categorias;
    }

	@Override
	public void run() {
        categorias.categoryLayout.setVisibility(View.GONE);
	}

}
