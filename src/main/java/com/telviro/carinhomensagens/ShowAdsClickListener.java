/*
 * Fades in the menu layout and its list over 700 ms, makes the list visible, and closes the exit
 * dialog if it is open.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class ShowAdsClickListener implements View.OnClickListener {

    final Categorias activity;

    ShowAdsClickListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onClick(View view) {
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.menuLayout);
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.menuList);
        // The list is set VISIBLE just after its fade starts, so it shows during the animation.
        activity.menuList.setVisibility(View.VISIBLE);
        if (activity.exitDialog.isShowing())
            activity.exitDialog.dismiss();
    }

}
