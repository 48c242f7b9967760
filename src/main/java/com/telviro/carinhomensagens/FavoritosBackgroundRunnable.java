/*
 * Applies a downloaded bitmap as the favorites screen background, then fades the content in over
 * 700 ms. On API 17 and later, where the intrinsic blur is available, the bitmap is blurred first
 * and set with setBackground. On older versions the raw bitmap is set through the deprecated
 * setBackgroundDrawable, which the warning suppression covers.
 */
package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class FavoritosBackgroundRunnable implements Runnable {
    final Favoritos favoritos;
    final Bitmap bitmap;

    FavoritosBackgroundRunnable(Favoritos favoritos, Bitmap bitmap) {
        this.favoritos = favoritos;
        this.bitmap = bitmap;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Bitmap blurred = Favoritos.blurBitmap(favoritos, bitmap);
            BitmapDrawable backgroundDrawable = new BitmapDrawable(favoritos.getResources(), blurred);
            favoritos.contentLayout.setBackground(backgroundDrawable);
        } else {
            BitmapDrawable backgroundDrawable = new BitmapDrawable(favoritos.getResources(), bitmap);
            favoritos.contentLayout.setBackgroundDrawable(backgroundDrawable);
        }
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(favoritos.contentLayout);
    }
}
