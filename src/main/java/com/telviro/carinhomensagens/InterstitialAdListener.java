/*
 * Drives Splash navigation from interstitial ad events. A load failure or a closed ad opens
 * Categorias and finishes the splash. A successful load shows the confirmation dialog rather than
 * the ad itself.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Splash activity;

    InterstitialAdListener(Splash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        super.onAdFailedToLoad(error);

        // Without an ad to show, the user moves straight on and the splash is finished so Back
        // does not return to it.
        Intent intent = new Intent(activity, Categorias.class);

        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        try {
            // Any exception while showing the dialog is printed, and the app then moves on to
            // Categorias, just as it does after a load failure.
            activity.showAdLoadedDialog(activity); }
        catch (Exception e) {
            e.printStackTrace(); Intent intent = new Intent(activity, Categorias.class);

            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onAdClosed(){
        // Abre a próxima "Activity" de nível
        Intent intent = new Intent(activity, Categorias.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
