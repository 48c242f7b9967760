package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class GenderMaleClickListener implements View.OnClickListener {

    final CategoryItemClickListener parent;

    GenderMaleClickListener(CategoryItemClickListener categoryItemClickListener) {
        super();
        parent = categoryItemClickListener;
    }

    @Override
    public void onClick(View view) {
        parent.categorias.tagTwo = "masculino";
        parent.categorias.loadMessages(Categorias.sharedText);
        parent.categorias.swipeRefresh.setRefreshing(true);

        try {
            if (parent.categorias.r() != null) {
                parent.categorias.r().c(parent.categorias.screenName + " - " + parent.categorias.tagTwo);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        e_2.a(c_2.SlideOutRight).b(700L).a(parent.categorias.femaleButton);
        e_2.a(c_2.SlideOutLeft).b(700L).a(parent.categorias.maleButton);
        e_2.a(c_2.FadeOut).b(700L).a(parent.categorias.buttonsLayout);
        new Handler().postDelayed(new MaleHideRunnable(this), 750);
    }

}
