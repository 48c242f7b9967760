package com.telviro.carinhomensagens.adater;

import android.view.View;

class ListImageListenerAlt
implements c.f.a.b.f.b_2 {
    final MessageListAdapter adapter;

    ListImageListenerAlt(MessageListAdapter messageListAdapter) {
        this.adapter = messageListAdapter;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
