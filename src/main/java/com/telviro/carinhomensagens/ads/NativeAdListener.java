package com.telviro.carinhomensagens.ads;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.n;
import com.telviro.carinhomensagens.R;

final class NativeAdListener implements n.a_2 {

    final TemplateView templateView;
    final Activity activity;

    NativeAdListener(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void a(n nativeAd) {

        ColorDrawable backgroundColor = new ColorDrawable(activity.getResources().getColor(R.color.white));

        com.google.android.ads.nativetemplates.b_2 styles = new com.google.android.ads.nativetemplates.b_2.a_2()
                .b(backgroundColor)
                .a();

        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
        templateView.setVisibility(View.VISIBLE);

    }
}
