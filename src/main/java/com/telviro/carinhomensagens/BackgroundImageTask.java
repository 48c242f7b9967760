/*
 * Downloads an image from a URL on a background thread and decodes it into a Bitmap. AsyncTask
 * then delivers the result to a callback on the UI thread: onImageLoaded on success,
 * onImageLoadFailed otherwise. Callers build it with a callback and call execute with the URL as
 * the first argument.
 */
package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BackgroundImageTask extends AsyncTask<String, Void, Bitmap> {

    private ImageLoadCallback callback;

    public BackgroundImageTask(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            // Carregar a imagem da URL
            URL url = new URL(params[0]);
            // Only params[0] is read. An IOException, from a malformed URL or a failed read,
            // returns null. BitmapFactory also returns null for data it cannot decode.
            InputStream inputStream = (InputStream) url.getContent();
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap covers both download errors and undecodable data, so the callback cannot
        // tell them apart.
        if (bitmap != null) {
            callback.onImageLoaded(bitmap);
        } else {
            callback.onImageLoadFailed();
        }
    }

    public interface ImageLoadCallback {
        void onImageLoaded(Bitmap bitmap);
        void onImageLoadFailed();
    }
}
