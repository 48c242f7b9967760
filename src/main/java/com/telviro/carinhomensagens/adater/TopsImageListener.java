package com.telviro.carinhomensagens.adater;

import android.view.View;

class TopsImageListener
implements c.f.a.b.f.b_2 {
    final TopsAdapter adapter;

    TopsImageListener(TopsAdapter topsAdapter) {
        this.adapter = topsAdapter;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
