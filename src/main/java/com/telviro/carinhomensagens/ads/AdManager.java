package com.telviro.carinhomensagens.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h_2;
import com.google.android.gms.ads.m;

public class AdManager {

    private static int adCount;

    private boolean loading = false;
    private Runnable retryTask;
    public m interstitialAd;
    public int retryCount = 0;

    public static void loadNativeAd(final Activity activity, String adst, TemplateView templateView, LinearLayout layout, String adb) {

        SharedPreferences settings = activity.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean admob = settings.getBoolean("noads", false);
        if (!admob) {

            try{
                com.google.android.gms.ads.d_2 adLoader = new com.google.android.gms.ads.d_2.a_2(activity, adst)
                        .a(new NativeAdListener(activity, templateView)).a();

                    adLoader.a(new e_2.a_2().b("B3EEABB8EE11C2BE770B684D95219ECB").a());

                    if (adLoader.b()) {
                        templateView.setVisibility(View.VISIBLE);
                    }

            } catch (Exception e3) {

                try {
                    templateView.setVisibility(View.GONE);

                }catch (Exception e4) {

                }

                templateView.setVisibility(View.GONE);

                layout.setVisibility(View.VISIBLE);

                loadLargeBannerAd(activity, adb, layout);
            }

        }

    }

    public static void loadBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean admob = settings.getBoolean("noads", false);
        if (!admob) {

            final h_2 adView = new h_2(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(f_2.i);
            layout.addView(adView);

            e_2 adRequest = new e_2.a_2()
                    .b("B3EEABB8EE11C2BE770B684D95219ECB")
                    .b("7713C380F9E8D4756FB69AD88328C3B2")
                    .b("C59B1E7F7FBC8D1EE3E43425FC9E9892")
                    .b("1C45DDF645ACBEA90FB65B9D1E93AF89")
                    .b("DDD101C0B42B73D01E4ED1881A4419B8")
                    .a();

            adView.a(adRequest);
            adView.setAdListener(new BannerRetryListener(layout, context, adUnitId));
        }
    }

    public static void loadLargeBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean admob = settings.getBoolean("noads", false);
        if (!admob) {

            final h_2 adView = new h_2(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(f_2.g);
            layout.addView(adView);

            e_2 adRequest = new e_2.a_2()
                    .b("B3EEABB8EE11C2BE770B684D95219ECB")
                    .b("C59B1E7F7FBC8D1EE3E43425FC9E9892")
                    .b("D3F7A03EAB7544A9B9B2D1360C313D10")
                    .b("DDD101C0B42B73D01E4ED1881A4419B8")
                    .b("728EAF8FD3880488D73A0901464A174C")
                    .a();


            adView.a(adRequest);
            adView.setAdListener(new BannerLoadListener(layout, context, adUnitId));
        }
    }

    public static void loadFixedBannerAd(Context context, String adUnitId, LinearLayout layout) {

        final h_2 adView = new h_2(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(f_2.g);
        layout.addView(adView);

        e_2 adRequest = new e_2.a_2()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .b("7713C380F9E8D4756FB69AD88328C3B2")
                .b("C59B1E7F7FBC8D1EE3E43425FC9E9892")
                .b("1C45DDF645ACBEA90FB65B9D1E93AF89")
                .b("DDD101C0B42B73D01E4ED1881A4419B8")
                .a();

        adView.a(adRequest);
        adView.setAdListener(new BannerReloadListener(layout, context, adUnitId));
    }

    static void loadIconBannerAd(Context context, String adUnitId, LinearLayout layout) {
        SharedPreferences settings = context.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean admob = settings.getBoolean("noads", false);
        if (!admob) {

            final h_2 adView = new h_2(context);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(f_2.c);
            layout.addView(adView);

            e_2 adRequest = new e_2.a_2()
                    .b("B3EEABB8EE11C2BE770B684D95219ECB")
                    .b("7713C380F9E8D4756FB69AD88328C3B2")
                    .b("C59B1E7F7FBC8D1EE3E43425FC9E9892")
                    .b("1C45DDF645ACBEA90FB65B9D1E93AF89")
                    .b("DDD101C0B42B73D01E4ED1881A4419B8")
                    .a();

            adView.a(adRequest);
            adView.setAdListener(new BannerVisibilityListener(layout));
        }
    }

}
