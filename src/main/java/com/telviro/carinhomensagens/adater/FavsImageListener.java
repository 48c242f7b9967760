/*
 * Progress listener passed to Universal Image Loader for FavsAdapter rows; it keeps the adapter
 * reference and its onProgressUpdate body is empty.
 */
package com.telviro.carinhomensagens.adater;

import android.view.View;

class FavsImageListener
implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FavsAdapter adapter;

    FavsImageListener(FavsAdapter favsAdapter) {
        this.adapter = favsAdapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
