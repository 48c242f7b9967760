package com.telviro.carinhomensagens.adater;

import android.view.View;

class FavsImageListener
implements c.f.a.b.f.b_2 {
    final FavsAdapter adapter;

    FavsImageListener(FavsAdapter favsAdapter) {
        this.adapter = favsAdapter;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
