package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class FemaleFilterClickListener implements View.OnClickListener {
    final GenreItemClickListener listener;

    FemaleFilterClickListener(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.owner.activity.tagTwo = "feminino";
        listener.owner.activity.loadMessages(Categorias.sharedText);
        listener.owner.activity.swipeRefresh.setRefreshing(true);
        try {
            if(listener.owner.activity.r() != null){
                listener.owner.activity.r().c(listener.owner.activity.screenName + " - " + listener.owner.activity.tagTwo);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        e_2.a(c_2.SlideOutRight).b(700).a(listener.owner.activity.femaleButton);
        e_2.a(c_2.SlideOutLeft).b(700).a(listener.owner.activity.maleButton);
        e_2.a(c_2.FadeOut).b(700).a(listener.owner.activity.buttonsLayout);
        new Handler().postDelayed(new FemaleFilterHideRunnable(this),750);
    }
}
