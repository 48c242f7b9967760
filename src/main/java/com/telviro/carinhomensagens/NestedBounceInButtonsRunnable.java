package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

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
        e_2.a(c_2.BounceInLeft).b(1000L).a(parent.parent.categorias.femaleButton);
        e_2.a(c_2.BounceInRight).b(1000L).a(parent.parent.categorias.maleButton);
    }

}
