/*
 * Handles the Continuar button of the ad-loaded dialog by asking Splash to show the interstitial.
 * Splash shows it only when the ad has loaded and adDecision is still sim.
 */
package com.telviro.carinhomensagens;

import android.content.DialogInterface;

class AdLoadedDialogListener implements DialogInterface.OnClickListener {
    final Splash activity;

    AdLoadedDialogListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showInterstitialAd();
    }
}
