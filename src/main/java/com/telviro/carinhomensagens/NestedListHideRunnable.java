/*
 * Sets the category layout to GONE, reaching the activity through MenuItemClickListener, which
 * holds the CategoryItemClickListener.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class NestedListHideRunnable implements Runnable {

    final MenuItemClickListener parent;

    NestedListHideRunnable(MenuItemClickListener menuItemClickListener) {
        super();
        parent = menuItemClickListener;
    }

    @Override
    public void run() {
        parent.parent.categorias.categoryLayout.setVisibility(View.GONE);
    }

}
