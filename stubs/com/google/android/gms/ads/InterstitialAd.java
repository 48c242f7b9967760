// Stand-in for Google Mobile Ads' InterstitialAd: never loaded unless a test filled the load;
// show() of a loaded ad closes it at once (onAdClosed), so the app's close path runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad unit id is needed first; the SDK throws without one.
     */
    public void loadAd(AdRequest request) {
        boolean fill = AdRequest.takeFill();
        AdListener.post(() -> {
            loaded = fill;
            AdListener.report(listener, fill);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
