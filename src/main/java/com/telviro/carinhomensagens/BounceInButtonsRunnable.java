package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class BounceInButtonsRunnable implements Runnable {

    final CategoryItemClickListener parent;

    BounceInButtonsRunnable(CategoryItemClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.categorias.femaleButton.setVisibility(View.VISIBLE);
        parent.categorias.maleButton.setVisibility(View.VISIBLE);
        e_2.a(c_2.BounceInLeft).b(1000L).a(parent.categorias.femaleButton);
        e_2.a(c_2.BounceInRight).b(1000L).a(parent.categorias.maleButton);
    }

}
