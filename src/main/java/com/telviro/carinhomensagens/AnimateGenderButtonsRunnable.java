package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class AnimateGenderButtonsRunnable implements Runnable {
    final GenreItemClickListener listener;

    AnimateGenderButtonsRunnable(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.activity.femaleButton.setVisibility(View.VISIBLE);
        listener.owner.activity.maleButton.setVisibility(View.VISIBLE);
        e_2.a(c_2.BounceInLeft).b(1000).a(listener.owner.activity.femaleButton);
        e_2.a(c_2.BounceInRight).b(1000).a(listener.owner.activity.maleButton);
    }
}
