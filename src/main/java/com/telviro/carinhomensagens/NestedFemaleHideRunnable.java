/*
 * Sets the gender buttons layout to GONE, reaching the activity through the two parent listeners.
 * NestedFemaleClickListener posts it 750 ms after the fade-out starts.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class NestedFemaleHideRunnable implements Runnable {

    final NestedFemaleClickListener parent;

    NestedFemaleHideRunnable(NestedFemaleClickListener nestedFemaleClickListener) {
        super();
        parent = nestedFemaleClickListener;
    }

    @Override
    public void run() {
        parent.parent.parent.categorias.buttonsLayout.setVisibility(View.GONE);
    }

}
