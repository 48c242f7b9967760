/*
 * Makes the female and male buttons of the activity behind a CategoryItemClickListener visible and
 * bounces them in from opposite sides over one second.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class BounceInButtonsRunnable implements Runnable {

    final CategoryItemClickListener parent;

    BounceInButtonsRunnable(CategoryItemClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        // Visibility comes first because the buttons are left INVISIBLE after a category tap, and
        // playing the animation alone would not show them.
        parent.categorias.femaleButton.setVisibility(View.VISIBLE);
        parent.categorias.maleButton.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInLeft).duration(1000L).playOn(parent.categorias.femaleButton);
        YoYo.with(Techniques.BounceInRight).duration(1000L).playOn(parent.categorias.maleButton);
    }

}
