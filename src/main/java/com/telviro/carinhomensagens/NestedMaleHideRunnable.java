/*
 * Sets the gender buttons layout to GONE through three parent links. NestedMaleClickListener posts
 * it 750 ms after its fade-out starts.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class NestedMaleHideRunnable implements Runnable {

    final NestedMaleClickListener parent;

    NestedMaleHideRunnable(NestedMaleClickListener nestedMaleClickListener) {
        super();
        parent = nestedMaleClickListener;
    }

    @Override
    public void run() {
        parent.parent.parent.categorias.buttonsLayout.setVisibility(View.GONE);
    }

}
