package com.telviro.carinhomensagens.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.c_2;

final class BannerRetryListener extends c_2 {

    final LinearLayout layout;
    final Context context;
    final String adUnitId;

    BannerRetryListener(LinearLayout layout, Context context, String adUnitId) {
        this.layout = layout;
        this.context = context;
        this.adUnitId = adUnitId;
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
        AdManager.loadIconBannerAd(context, adUnitId, layout);
    }
}
