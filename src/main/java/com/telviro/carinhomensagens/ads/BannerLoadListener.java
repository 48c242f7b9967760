/*
 * Listener for the large banner from AdManager.loadLargeBannerAd. A loaded ad makes the holding
 * layout visible, and a failed load asks AdManager.loadIconBannerAd for a standard banner in the
 * same layout with the same ad unit id. Closing the ad does nothing.
 */
package com.telviro.carinhomensagens.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class BannerLoadListener extends AdListener {

    final LinearLayout layout;
    final Context context;
    final String adUnitId;

    BannerLoadListener(LinearLayout layout, Context context, String adUnitId) {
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

        AdManager.loadIconBannerAd(context, adUnitId, layout);

    }
}
