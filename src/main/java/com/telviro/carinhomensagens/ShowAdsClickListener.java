package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class ShowAdsClickListener implements View.OnClickListener {

    final Categorias activity;

    ShowAdsClickListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onClick(View p1) {
        e_2.a(c_2.FadeIn).b(700L).a(activity.menuLayout);
        e_2.a(c_2.FadeIn).b(700L).a(activity.menuList);
        activity.menuList.setVisibility(View.VISIBLE);
        if (activity.exitDialog.isShowing())
            activity.exitDialog.dismiss();
    }

}
