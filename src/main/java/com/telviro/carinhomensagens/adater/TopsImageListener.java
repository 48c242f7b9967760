/*
 * Progress listener given to Universal Image Loader for TopsAdapter rows; it stores the adapter
 * and its onProgressUpdate body is empty.
 */
package com.telviro.carinhomensagens.adater;

import android.view.View;

class TopsImageListener
implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final TopsAdapter adapter;

    TopsImageListener(TopsAdapter topsAdapter) {
        this.adapter = topsAdapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
