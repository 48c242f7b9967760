package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class AnimateResultsRunnable implements Runnable {
    final AnimateMenuRunnable owner;

    AnimateResultsRunnable(AnimateMenuRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Mostra os botões Compartilhar e Favoritos
        owner.activity.shareButton.setVisibility(View.VISIBLE);
        e_2.a(c_2.SlideInRight).b(700).a(owner.activity.shareButton);
        owner.activity.favoriteButton.setVisibility(View.VISIBLE);
        e_2.a(c_2.SlideInRight).b(700).a(owner.activity.favoriteButton);
        owner.activity.typewriterStarted = 1;
    }
}
