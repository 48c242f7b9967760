/*
 * Second step of the Play_1 reveal, posted by AnimateMenuRunnable one second after it runs. It
 * makes the share and favorite buttons visible and slides both in from the right over 700 ms.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class AnimateResultsRunnable implements Runnable {
    final AnimateMenuRunnable owner;

    AnimateResultsRunnable(AnimateMenuRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Mostra os botões Compartilhar e Favoritos
        owner.activity.shareButton.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight).duration(700).playOn(owner.activity.shareButton);
        owner.activity.favoriteButton.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight).duration(700).playOn(owner.activity.favoriteButton);
        // Set to 1 only after both buttons have been revealed, marking that this sequence has
        // finished.
        owner.activity.typewriterStarted = 1;
    }
}
