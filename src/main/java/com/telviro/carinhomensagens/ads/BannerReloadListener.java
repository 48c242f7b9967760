/*
 * Listener for AdManager.loadFixedBannerAd. A loaded ad shows the holding layout, and a failed
 * load starts AdManager.loadBannerAd, a smart banner in the same layout and ad unit that does
 * honour the "noads" preference. Closing the ad does nothing.
 */
package com.telviro.carinhomensagens.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class BannerReloadListener extends AdListener {

    final LinearLayout layout;
    final Context context;
    final String adUnitId;

    BannerReloadListener(LinearLayout layout, Context context, String adUnitId) {
        this.layout = layout;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        AdManager.loadBannerAd(context, adUnitId, layout);

    }
}
