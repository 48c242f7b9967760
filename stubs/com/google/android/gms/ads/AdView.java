// Stand-in for Google Mobile Ads' AdView: an empty banner view; its load tells the listener (set before or after) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No size or unit id must be set first, unlike the SDK, which throws.
     */
    public void loadAd(AdRequest request) {
        boolean fill = AdRequest.takeFill();
        AdListener.post(() -> AdListener.report(listener, fill));
    }
}
