package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class ShowButtonsRunnable implements Runnable {
    final CategoriasItemClickListener2 holder;

    ShowButtonsRunnable(CategoriasItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.femaleButton.setVisibility(View.VISIBLE);
        this.holder.activity.maleButton.setVisibility(View.VISIBLE);

        e_2.a(c_2.BounceInLeft)
                .b(1000)
                .a(this.holder.activity.femaleButton);

        e_2.a(c_2.BounceInRight)
                .b(1000)
                .a(this.holder.activity.maleButton);
    }
}
