/*
 * Sets the gender buttons layout to GONE. GenderMaleClickListener runs it 750 ms after starting
 * its 700 ms fade-out.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class MaleHideRunnable implements Runnable {

    final GenderMaleClickListener parent;

    MaleHideRunnable(GenderMaleClickListener genderMaleClickListener) {
        super();
        parent = genderMaleClickListener;
    }

    @Override
    public void run() {
        parent.parent.categorias.buttonsLayout.setVisibility(View.GONE);
    }

}
