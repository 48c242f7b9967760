package com.telviro.carinhomensagens.adater;

import android.view.View;

class ListImageListener
implements c.f.a.b.f.b_2 {
    final MessageListAdapter adapter;

    ListImageListener(MessageListAdapter messageListAdapter) {
        this.adapter = messageListAdapter;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
