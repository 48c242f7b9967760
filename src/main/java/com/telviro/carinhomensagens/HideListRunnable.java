/*
 * Runnable that hides the Categorias category list by setting its layout to GONE.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideListRunnable implements Runnable {
    final Categorias categorias;

    HideListRunnable(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void run() {
        categorias.categoryLayout.setVisibility(View.GONE);
    }
}
