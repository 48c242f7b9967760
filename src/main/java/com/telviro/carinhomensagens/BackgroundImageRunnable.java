/*
 * Applies one bitmap as the background of the Categorias header and, depending on the static
 * Categorias.state, of the main or the category layout, then fades the changed layout in over 700
 * ms. On API 18 (JELLY_BEAN_MR2) and later it uses the result of Favoritos.blurBitmap with
 * setBackground. On older releases it wraps the bitmap as given and uses the deprecated
 * setBackgroundDrawable. run touches views, so it has to run on the UI thread.
 */
package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class BackgroundImageRunnable implements Runnable {

    final Categorias activity;
    final Bitmap image;

    BackgroundImageRunnable(Categorias categorias, Bitmap bitmap) {
        super();
        activity = categorias;
        image = bitmap;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        // Only API 18 and newer take the Favoritos.blurBitmap path. The same check keeps
        // setBackground, which older releases lack, off those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Bitmap blurredBitmap = Favoritos.blurBitmap(activity, image);
            // A missing header only shows a short toast; the main or category layout below is
            // still painted.
            if (activity.headerLayout == null)
                Toast.makeText(activity, "Deus abençoe", Toast.LENGTH_SHORT).show();
            else
                activity.headerLayout.setBackground(new BitmapDrawable(activity.getResources(), blurredBitmap));
            // State 0 paints the main layout and then returns at the next check. State 1 skips
            // this and paints the category layout. Any other state returns after the header.
            if (Categorias.state == 0) {
                activity.mainLayout.setBackground(new BitmapDrawable(activity.getResources(), blurredBitmap));
                YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.mainLayout);
            }
            if (Categorias.state != 1)
                return;
            activity.categoryLayout.setBackground(new BitmapDrawable(activity.getResources(), blurredBitmap));
        } else {
            // The header gets its own drawable, d2. d goes to the main or the category layout, and
            // the state checks pick only one of them per run.
            BitmapDrawable d = new BitmapDrawable(activity.getResources(), image);
            BitmapDrawable d2 = new BitmapDrawable(activity.getResources(), image);
            if (activity.headerLayout == null)
                Toast.makeText(activity, "Deus abençoe", Toast.LENGTH_SHORT).show();
            else
                activity.headerLayout.setBackgroundDrawable(d2);
            if (Categorias.state == 0) {
                activity.mainLayout.setBackgroundDrawable(d);
                YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.mainLayout);
            }
            if (Categorias.state != 1)
                return;
            activity.categoryLayout.setBackgroundDrawable(d);
        }
        // Reached only in state 1, from either branch, so only the category layout fades in here.
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.categoryLayout);
    }

}
