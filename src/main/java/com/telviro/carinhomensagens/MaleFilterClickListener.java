package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class MaleFilterClickListener implements View.OnClickListener {
    final GenreItemClickListener listener;

    MaleFilterClickListener(GenreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.owner.activity.tagTwo = "masculino";
        listener.owner.activity.loadMessages(Categorias.sharedText);
        listener.owner.activity.swipeRefresh.setRefreshing(true);
        e_2.a(c_2.SlideOutRight).b(700).a(listener.owner.activity.femaleButton);
        try {
            if(listener.owner.activity.r() != null){
                listener.owner.activity.r().c(listener.owner.activity.screenName + " - " + listener.owner.activity.tagTwo);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        e_2.a(c_2.SlideOutLeft).b(700).a(listener.owner.activity.maleButton);
        e_2.a(c_2.FadeOut).b(700).a(listener.owner.activity.buttonsLayout);

        new Handler().postDelayed(new MaleFilterHideRunnable(this),750);

    }
}
