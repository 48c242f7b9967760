package com.telviro.carinhomensagens.adater;

import android.view.View;

class FavsListImageListener
implements c.f.a.b.f.b_2 {
    final FavsListAdapter adapter;

    FavsListImageListener(FavsListAdapter favsListAdapter) {
        this.adapter = favsListAdapter;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
