/*
 * Posted by FemininoClickListener after its animations; sets the activity's gender-button
 * container to GONE, so it no longer takes up layout space.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideLayoutRunnable implements Runnable {
    final FemininoClickListener clickListener;

    HideLayoutRunnable(FemininoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        this.clickListener.holder.activity.buttonsLayout.setVisibility(View.GONE);
    }
}
