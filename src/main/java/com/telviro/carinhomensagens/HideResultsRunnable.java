/*
 * Finishes the category fade-out started by GenreItemClickListener, setting categoryLayout to GONE
 * 701 ms after the tap, once the 700 ms animation has ended.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class HideResultsRunnable implements Runnable {
    final GenreItemClickListener listener;

    HideResultsRunnable(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.activity.categoryLayout.setVisibility(View.GONE);
    }
}
