/*
 * Last step of the masculino filter: 750 ms after the click, it sets the gender buttons layout to
 * GONE so the faded layout stops taking space.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class MaleFilterHideRunnable implements Runnable {
    final MaleFilterClickListener listener;

    MaleFilterHideRunnable(MaleFilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.owner.activity.buttonsLayout.setVisibility(View.GONE);
    }
}
