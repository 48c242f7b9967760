package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class BackgroundSetupRunnable implements Runnable {
    final Play_1 	player;
    final Bitmap 	bitmap;

    BackgroundSetupRunnable(Play_1 player, Bitmap bitmap) {
        this.player = player;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {

        if (Build.VERSION.SDK_INT >= 18) {
            Bitmap tickQ = player.blurBitmap(bitmap);
            BitmapDrawable bdrawable = new BitmapDrawable(player.getResources(), tickQ);
            BitmapDrawable ddrawable = new BitmapDrawable(player.getResources(), bitmap);

            player.mainImage.setBackground(ddrawable);
            player.backImage.setBackground(bdrawable);

        } else {
            BitmapDrawable bdrawable = new BitmapDrawable(player.getResources(), bitmap);
            BitmapDrawable ddrawable = new BitmapDrawable(player.getResources(), bitmap);

            player.mainImage.setBackgroundDrawable(ddrawable);
            player.backImage.setBackgroundDrawable(bdrawable);
        }

        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .playOn(player.backImage);
    }
}
