/*
 * Static helpers that place ads into a given layout. Each one first checks the "noads" flag in the
 * "code" preferences; loadFixedBannerAd is the only one that skips this check. Failures move down
 * a chain through the listener classes: a native ad that throws while starting falls back to a
 * large banner, and a failed large banner falls back to a standard one. A failed fixed banner
 * tries a smart banner and then a standard one, and a failed standard banner hides the layout.
 * Each step adds a new AdView to the same layout.
 */
package com.telviro.carinhomensagens.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private static int adCount;

    private boolean loading = false;
    private Runnable retryTask;
    public InterstitialAd interstitialAd;
    public int retryCount = 0;

    /**
     * Only exceptions thrown while building the loader or starting the request reach the catch. A
     * successful ad arrives later through NativeAdListener, which styles, fills and shows the
     * template.
     */
    public static void loadNativeAd(final Activity activity, String nativeAdUnitId, TemplateView templateView, LinearLayout layout, String bannerAdUnitId) {

        SharedPreferences settings = activity.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean noAds = settings.getBoolean("noads", false);
        if (!noAds) {

            try{
                com.google.android.gms.ads.AdLoader adLoader = new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdUnitId)
                        .forUnifiedNativeAd(new NativeAdListener(activity, templateView)).build();

                    // addTestDevice marks the listed device as one that is served test ads for
                    // this request.
                    adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

                    // Shows the template as soon as the request is in flight, without waiting for
                    // the loaded callback.
                    if (adLoader.isLoading()) {
                        templateView.setVisibility(View.VISIBLE);
                    }

            } catch (Exception e3) {

                try {
                    templateView.setVisibility(View.GONE);

                }catch (Exception e4) {

                }

                // The container is made visible before the large banner is added to it, so the
                // fallback has a visible place to appear.
                templateView.setVisibility(View.GONE);

                layout.setVisibility(View.VISIBLE);

                loadLargeBannerAd(activity, bannerAdUnitId, layout);
            }

        }

    }

    /**
     * Smart banner sized to the screen width; if it fails to load, BannerRetryListener moves on to
     * loadIconBannerAd in the same layout.
     */
    public static void loadBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean noAds = settings.getBoolean("noads", false);
        if (!noAds) {

            final AdView adView = new AdView(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(AdSize.SMART_BANNER);
            layout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("779A009D0F9B5F7DFFA2DABE8952C4B1")
                    .addTestDevice("C5A1C65D93CE9BA8EF76A80A152AE411")
                    .addTestDevice("1CE75F5FC73DD4B5B156637BD06CF08D")
                    .addTestDevice("DD1AECB54760F945455F06D22E70AF54")
                    .build();

            adView.loadAd(adRequest);
            adView.setAdListener(new BannerRetryListener(layout, context, adUnitId));
        }
    }

    /**
     * Large banner used as the fallback for a native ad that could not start; if it fails,
     * BannerLoadListener moves on to the standard-size banner.
     */
    public static void loadLargeBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean noAds = settings.getBoolean("noads", false);
        if (!noAds) {

            final AdView adView = new AdView(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(AdSize.LARGE_BANNER);
            layout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("C5A1C65D93CE9BA8EF76A80A152AE411")
                    .addTestDevice("D388EFD3A1F3BD867ABF57EE8F673DBA")
                    .addTestDevice("DD1AECB54760F945455F06D22E70AF54")
                    .addTestDevice("72EA754D20BFB2492755CEBFC0625111")
                    .build();


            adView.loadAd(adRequest);
            adView.setAdListener(new BannerLoadListener(layout, context, adUnitId));
        }
    }

    /**
     * Loads even when "noads" is set, since it never reads the preference. Its failure hands over
     * to loadBannerAd, which does check the flag.
     */
    public static void loadFixedBannerAd(Context context, String adUnitId, LinearLayout layout) {

        final AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.LARGE_BANNER);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("779A009D0F9B5F7DFFA2DABE8952C4B1")
                .addTestDevice("C5A1C65D93CE9BA8EF76A80A152AE411")
                .addTestDevice("1CE75F5FC73DD4B5B156637BD06CF08D")
                .addTestDevice("DD1AECB54760F945455F06D22E70AF54")
                .build();

        adView.loadAd(adRequest);
        adView.setAdListener(new BannerReloadListener(layout, context, adUnitId));
    }

    /**
     * Last step of every fallback chain: a standard banner whose failure hides the layout through
     * BannerVisibilityListener instead of requesting again.
     */
    static void loadIconBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean noAds = settings.getBoolean("noads", false);
        if (!noAds) {

            final AdView adView = new AdView(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(AdSize.BANNER);
            layout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("779A009D0F9B5F7DFFA2DABE8952C4B1")
                    .addTestDevice("C5A1C65D93CE9BA8EF76A80A152AE411")
                    .addTestDevice("1CE75F5FC73DD4B5B156637BD06CF08D")
                    .addTestDevice("DD1AECB54760F945455F06D22E70AF54")
                    .build();

            adView.loadAd(adRequest);
            adView.setAdListener(new BannerVisibilityListener(layout));
        }
    }

}
