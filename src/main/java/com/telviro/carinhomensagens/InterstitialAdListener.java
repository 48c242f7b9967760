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
    public void a(com.google.android.gms.ads.n error) {
        super.a(error);

        Intent intent = new Intent(activity, Categorias.class);

        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void L() {
        try {
            activity.showAdLoadedDialog(activity); }
        catch (Exception e) {
            e.printStackTrace(); Intent intent = new Intent(activity, Categorias.class);

            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void I(){
        // Abre a próxima "Activity" de nível
        Intent intent = new Intent(activity, Categorias.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
