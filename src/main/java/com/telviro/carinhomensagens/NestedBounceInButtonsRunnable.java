/*
 * Does the same reveal as BounceInButtonsRunnable, but reaches the activity through
 * MenuItemClickListener. Both gender buttons become VISIBLE, then the female one bounces in from
 * the left and the male one from the right over 1000 ms.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class NestedBounceInButtonsRunnable implements Runnable {

    final MenuItemClickListener parent;

    NestedBounceInButtonsRunnable(MenuItemClickListener menuItemClickListener) {
        super();
        parent = menuItemClickListener;
    }

    @Override
    public void run() {
        parent.parent.categorias.femaleButton.setVisibility(View.VISIBLE);
        parent.parent.categorias.maleButton.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.BounceInLeft).duration(1000L).playOn(parent.parent.categorias.femaleButton);
        YoYo.with(Techniques.BounceInRight).duration(1000L).playOn(parent.parent.categorias.maleButton);
    }

}
