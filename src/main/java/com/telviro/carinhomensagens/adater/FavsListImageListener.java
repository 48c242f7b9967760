/*
 * Progress listener given to Universal Image Loader for FavsListAdapter rows; it stores the
 * adapter and its onProgressUpdate body is empty.
 */
package com.telviro.carinhomensagens.adater;

import android.view.View;

class FavsListImageListener
implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FavsListAdapter adapter;

    FavsListImageListener(FavsListAdapter favsListAdapter) {
        this.adapter = favsListAdapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
