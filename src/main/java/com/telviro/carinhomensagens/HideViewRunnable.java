/*
 * Posted by MasculineClickListener 750 ms after a click; sets the activity's gender-button
 * container to GONE after the 700 ms animations have ended.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideViewRunnable implements Runnable {
    final MasculineClickListener clickListener;

    HideViewRunnable(MasculineClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        this.clickListener.holder.activity.buttonsLayout.setVisibility(View.GONE);
    }
}
