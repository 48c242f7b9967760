/*
 * Applies a downloaded bitmap as the background of the Play_1 activity's two image views, with a
 * blurred copy on the back view. It then fades the back view in. It touches views, so it must run
 * on the UI thread.
 */
package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class BackgroundSetupRunnable implements Runnable {
    final Play_1 	activity;
    final Bitmap 	bitmap;

    BackgroundSetupRunnable(Play_1 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {

        // On API 18 and later the back view gets a blurred copy from activity.blurBitmap. Older
        // versions skip the blur, use the same bitmap for both views, and call
        // setBackgroundDrawable, since setBackground needs API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Bitmap blurred = activity.blurBitmap(bitmap);
            BitmapDrawable backDrawable = new BitmapDrawable(activity.getResources(), blurred);
            BitmapDrawable mainDrawable = new BitmapDrawable(activity.getResources(), bitmap);

            activity.mainImage.setBackground(mainDrawable);
            activity.backImage.setBackground(backDrawable);

        } else {
            BitmapDrawable backDrawable = new BitmapDrawable(activity.getResources(), bitmap);
            BitmapDrawable mainDrawable = new BitmapDrawable(activity.getResources(), bitmap);

            activity.mainImage.setBackgroundDrawable(mainDrawable);
            activity.backImage.setBackgroundDrawable(backDrawable);
        }

        // The fade starts only after both backgrounds are set, so the new back image is already in
        // place while it fades in.
        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .playOn(activity.backImage);
    }
}
