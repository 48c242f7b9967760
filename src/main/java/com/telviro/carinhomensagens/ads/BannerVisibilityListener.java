/*
 * Listener that ends the banner fallback chain: it shows the layout when the ad loads and hides it
 * with GONE when the load fails, sending no further request, so the failed banner takes no space.
 */
package com.telviro.carinhomensagens.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class BannerVisibilityListener extends AdListener {

    final LinearLayout layout;

    BannerVisibilityListener(LinearLayout layout) {
        this.layout = layout;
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

        layout.setVisibility(View.GONE);

    }
}
