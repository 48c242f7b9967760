package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class BackgroundSetupRunnable implements Runnable {
    final Play 	player;
    final Bitmap 	bitmap;

    BackgroundSetupRunnable(Play player, Bitmap bitmap) {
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

        e_2.a(c_2.FadeIn)
                .b(700)
                .a(player.backImage);
    }
}
