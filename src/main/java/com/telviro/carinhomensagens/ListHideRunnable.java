/*
 * Sets the category layout to GONE. A later state-1 tap in CategoriasItemClickListener2 fades it
 * back in, because that tap checks for GONE.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class ListHideRunnable implements Runnable {

    final Categorias activity;

    ListHideRunnable(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void run() {
        activity.categoryLayout.setVisibility(View.GONE);
    }

}
