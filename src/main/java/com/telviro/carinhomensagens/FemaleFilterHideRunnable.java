/*
 * Last step of the feminino filter: 750 ms after the click, it sets the gender buttons layout to
 * GONE so the faded layout stops taking space.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class FemaleFilterHideRunnable implements Runnable {
    final FemaleFilterClickListener listener;

    FemaleFilterHideRunnable(FemaleFilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.owner.activity.buttonsLayout.setVisibility(View.GONE);
    }
}
