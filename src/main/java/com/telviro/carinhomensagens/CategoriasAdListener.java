package com.telviro.carinhomensagens;

import android.view.View;

class CategoriasAdListener extends com.google.android.gms.ads.c_2 {

    final Categorias activity;

    CategoriasAdListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void I() {
    }

    @Override
    public void L() {
        activity.exitProgress.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.VISIBLE);
    }

}
