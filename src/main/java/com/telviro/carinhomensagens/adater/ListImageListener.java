/*
 * Universal Image Loader progress listener tied to a MessageListAdapter; it stores that adapter
 * and its onProgressUpdate body is empty.
 */
package com.telviro.carinhomensagens.adater;

import android.view.View;

class ListImageListener
implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final MessageListAdapter adapter;

    ListImageListener(MessageListAdapter messageListAdapter) {
        this.adapter = messageListAdapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
