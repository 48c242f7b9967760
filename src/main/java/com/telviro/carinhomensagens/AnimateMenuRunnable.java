/*
 * Animates the Play_1 screen in two steps. It slides in the main image, then
 * AnimateResultsRunnable reveals the share and favorite buttons one second later.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class AnimateMenuRunnable implements Runnable {
    final Play_1 activity;

    AnimateMenuRunnable(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Mostra a imagem principal
        if(activity.secondaryImage.getVisibility() == View.INVISIBLE) {
            // The main image slides in only while the secondary image is INVISIBLE; otherwise only
            // the button step runs.
            activity.mainImage.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInLeft).duration(1000).playOn(activity.mainImage);
        }

        // A Handler made with no arguments binds to the current thread's looper, so this must run
        // on a looper thread such as the UI thread.
        Handler handler = new Handler();
        // atraso antes de mostrar os botões
        int time = 1000;
        handler.postDelayed(new AnimateResultsRunnable (this),time);
    }
}
