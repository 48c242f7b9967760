/*
 * Applies the feminino filter to a play category. It sets gender, reloads messages for
 * Categorias.selectedLink with the spinner on, and appends the gender to the action bar title. It
 * then slides both gender buttons and their layout out before FemaleFilterHideRunnable hides the
 * layout.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class FemaleFilterClickListener implements View.OnClickListener {
    final GenreItemClickListener listener;

    FemaleFilterClickListener(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.owner.activity.gender = "feminino";
        listener.owner.activity.loadMessages(Categorias.selectedLink);
        listener.owner.activity.swipeRefresh.setRefreshing(true);
        try {
            // The title becomes categoryTitle followed by " - feminino". A NullPointerException
            // here is printed and ignored so the animations still run.
            if(listener.owner.activity.getSupportActionBar() != null){
                listener.owner.activity.getSupportActionBar().setTitle(listener.owner.activity.categoryTitle + " - " + listener.owner.activity.gender);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        YoYo.with(Techniques.SlideOutRight).duration(700).playOn(listener.owner.activity.femaleButton);
        YoYo.with(Techniques.SlideOutLeft).duration(700).playOn(listener.owner.activity.maleButton);
        YoYo.with(Techniques.FadeOut).duration(700).playOn(listener.owner.activity.buttonsLayout);
        // 750 ms is just past the 700 ms fade-out, so the layout becomes GONE only after the
        // animation ends.
        new Handler().postDelayed(new FemaleFilterHideRunnable(this),750);
    }
}
