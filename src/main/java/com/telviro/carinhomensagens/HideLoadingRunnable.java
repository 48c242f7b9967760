/*
 * Posted by CategoriasToggleClickListener 1050 ms after a click; sets the Categorias gender-button
 * container to GONE once the slide animations are over.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideLoadingRunnable implements Runnable {
    final CategoriasToggleClickListener holder;

    HideLoadingRunnable(CategoriasToggleClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.categorias.buttonsLayout.setVisibility(View.GONE);
    }
}
