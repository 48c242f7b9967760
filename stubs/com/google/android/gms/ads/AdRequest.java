// Stand-in for Google Mobile Ads' AdRequest (the ad service is not reachable here).
// No ad is ever served: every load fails with ERROR_CODE_NO_FILL unless a test calls fillNextLoadForTests().
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean fillNext;

    /** For tests only: the next ad load (banner, interstitial or native) succeeds. */
    public static void fillNextLoadForTests() {
        fillNext = true;
    }

    static boolean takeFill() {
        boolean fill = fillNext;
        fillNext = false;
        return fill;
    }

    public static class Builder {
        /**
         * The id is ignored here; the SDK would serve that device test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
