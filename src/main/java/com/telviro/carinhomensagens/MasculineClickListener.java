package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class MasculineClickListener implements View.OnClickListener {
    final CategoriasItemClickListener2 holder;

    MasculineClickListener(CategoriasItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View masculine) {
        this.holder.activity.tagTwo = "masculino";

        Categorias categorias = this.holder.activity;
        categorias.loadMessages(categorias.sharedText);
        this.holder.activity.swipeRefresh.setRefreshing(true);

        e_2.a(c_2.SlideOutRight)
                .b(700)
                .a(this.holder.activity.femaleButton);

        try {
            if (this.holder.activity.r() != null) {
                this.holder.activity.r().c(this.holder.activity.screenName + " - "
                        + this.holder.activity.tagTwo);
            }
        } catch (NullPointerException error) {
            error.printStackTrace();
        }

        e_2.a(c_2.SlideOutLeft)
                .b(700)
                .a(this.holder.activity.maleButton);

        e_2.a(c_2.FadeOut)
                .b(700)
                .a(this.holder.activity.buttonsLayout);

        new Handler().postDelayed(new HideViewRunnable(this), 750);
    }
}
