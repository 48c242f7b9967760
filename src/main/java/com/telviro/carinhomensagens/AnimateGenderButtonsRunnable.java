/*
 * Runs after the 500 ms delay that GenreItemClickListener posts for play categories, and reveals
 * the two gender filter buttons with opposing one-second bounce-in animations.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class AnimateGenderButtonsRunnable implements Runnable {
    final GenreItemClickListener listener;

    AnimateGenderButtonsRunnable(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The buttons were set INVISIBLE before this was posted, so they have to be made visible
        // before YoYo animates them.
        listener.owner.activity.femaleButton.setVisibility(View.VISIBLE);
        listener.owner.activity.maleButton.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInLeft).duration(1000).playOn(listener.owner.activity.femaleButton);
        YoYo.with(Techniques.BounceInRight).duration(1000).playOn(listener.owner.activity.maleButton);
    }
}
