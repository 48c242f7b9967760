/*
 * Ad callbacks for Categorias: a loaded ad hides the exit progress indicator and shows the ad
 * container, and closing an ad does nothing.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class CategoriasAdListener extends com.google.android.gms.ads.AdListener {

    final Categorias activity;

    CategoriasAdListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        activity.exitProgress.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.VISIBLE);
    }

}
