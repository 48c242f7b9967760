/*
 * Sets the gender buttons layout to GONE. GenderFemaleClickListener runs it after 750 ms, just
 * after its 700 ms fade-out ends, so the layout disappears only once the animation is done.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class FemaleHideRunnable implements Runnable {

    final GenderFemaleClickListener parent;

    FemaleHideRunnable(GenderFemaleClickListener genderFemaleClickListener) {
        super();
        parent = genderFemaleClickListener;
    }

    @Override
    public void run() {
        parent.parent.categorias.buttonsLayout.setVisibility(View.GONE);
    }

}
