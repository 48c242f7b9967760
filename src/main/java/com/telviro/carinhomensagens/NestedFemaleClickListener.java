package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class NestedFemaleClickListener implements View.OnClickListener {

    final MenuItemClickListener parent;

    NestedFemaleClickListener(MenuItemClickListener menuItemClickListener) {
        super();
        parent = menuItemClickListener;
    }

    @Override
    public void onClick(View view) {
        parent.parent.categorias.tagTwo = "feminino";
        parent.parent.categorias.loadMessages(Categorias.sharedText);
        parent.parent.categorias.swipeRefresh.setRefreshing(true);

        try {
            if (parent.parent.categorias.r() != null) {
                parent.parent.categorias.r().c(parent.parent.categorias.screenName + " - " + parent.parent.categorias.tagTwo);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        e_2.a(c_2.SlideOutRight).b(700L).a(parent.parent.categorias.femaleButton);
        e_2.a(c_2.SlideOutLeft).b(700L).a(parent.parent.categorias.maleButton);
        e_2.a(c_2.FadeOut).b(700L).a(parent.parent.categorias.buttonsLayout);
        new Handler().postDelayed(new NestedFemaleHideRunnable(this), 750);
    }

}
