package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class AnimateMenuRunnable implements Runnable {
    final Play_1 activity;

    AnimateMenuRunnable(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Mostra a imagem principal
        if(activity.secondaryImage.getVisibility() == View.INVISIBLE) {
            activity.mainImage.setVisibility(View.VISIBLE);
            e_2.a(c_2.SlideInLeft).b(1000).a(activity.mainImage);
        }

        Handler handler = new Handler();
        // atraso antes de mostrar os botões
        int time = 1000;
        handler.postDelayed(new AnimateResultsRunnable (this),time);
    }
}
