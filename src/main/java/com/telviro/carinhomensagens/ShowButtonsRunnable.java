/*
 * Makes the activity's female and male buttons visible and bounces them in from opposite sides
 * over 1000 ms.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class ShowButtonsRunnable implements Runnable {
    final CategoriasItemClickListener2 holder;

    ShowButtonsRunnable(CategoriasItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The buttons are made visible before the animations start, since an animation on a hidden
        // view would not be seen.
        this.holder.activity.femaleButton.setVisibility(View.VISIBLE);
        this.holder.activity.maleButton.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.BounceInLeft)
                .duration(1000)
                .playOn(this.holder.activity.femaleButton);

        YoYo.with(Techniques.BounceInRight)
                .duration(1000)
                .playOn(this.holder.activity.maleButton);
    }
}
