/*
 * Polls the splash screen every 500 ms until elapsedTicks reaches 20. At that point it opens
 * Categorias if the interstitial ad still has not loaded.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;
import android.os.Handler;

class AdCheckRunnable implements Runnable {
    final Splash activity;
    final Handler handler;

    AdCheckRunnable(Splash activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Ticks start at 0 and the first run comes 500 ms after startAdCheck, so the check at 20
        // happens on the 21st run, about 10.5 s in. A loaded ad at that moment ends polling
        // without navigating.
        if(activity.elapsedTicks == 20) {
            if (!activity.interstitialAd.isLoaded()) {
                activity.adDecision = "não";

                if (activity.adDecision.equals("não")) {
                    Intent intent = new Intent(activity, Categorias.class);

                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else {
            activity.elapsedTicks++;
            // Reposts the activity's stored runnable, which startAdCheck set to this same
            // instance.
            handler.postDelayed(activity.adCheckRunnable, 500);
        }
    }
}
