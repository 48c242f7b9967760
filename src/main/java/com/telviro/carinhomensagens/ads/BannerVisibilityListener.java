package com.telviro.carinhomensagens.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.c_2;

final class BannerVisibilityListener extends c_2 {

    final LinearLayout layout;

    BannerVisibilityListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void I() {

    }

    @Override
    public void L() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(int errorCode) {

        layout.setVisibility(View.GONE);

    }
}
