/*
 * Receives the unified native ad requested by AdManager.loadNativeAd, applies a white main
 * background through a template style, and places the ad in the template view.
 */
package com.telviro.carinhomensagens.ads;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.telviro.carinhomensagens.R;

final class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final TemplateView templateView;
    final Activity activity;

    NativeAdListener(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        ColorDrawable backgroundColor = new ColorDrawable(activity.getResources().getColor(R.color.white));

        com.google.android.ads.nativetemplates.NativeTemplateStyle styles = new com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder()
                .withMainBackgroundColor(backgroundColor)
                .build();

        // The style goes on before the ad, and the view is made visible last, so the template
        // appears only once it holds a styled ad.
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
        templateView.setVisibility(View.VISIBLE);

    }
}
