// Stand-in for Google Mobile Ads' AdListener: every callback does nothing unless overridden.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    /** Runs r later on the main looper, as the real SDK delivers its callbacks. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Tells l how a load ended: onAdLoaded, or both forms of onAdFailedToLoad. */
    static void report(AdListener l, boolean filled) {
        if (l == null) {
            return;
        }
        if (filled) {
            l.onAdLoaded();
            return;
        }
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL);
        l.onAdFailedToLoad(error.getCode());
        l.onAdFailedToLoad(error);
    }
}
