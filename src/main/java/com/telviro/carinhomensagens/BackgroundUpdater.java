/*
 * Sets a bitmap as the background of the Enviados content layout and fades that layout in over 700
 * ms.
 */
package com.telviro.carinhomensagens;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.daimajia.androidanimations.library.YoYo;

class BackgroundUpdater
		implements Runnable {
	final  Enviados enviados;
	final Bitmap bitmap;
	BackgroundUpdater(Enviados enviados,Bitmap bitmap){this.enviados = enviados;this.bitmap = bitmap;}
	

	@Override
	public void run()
	{
		// From API 17 the bitmap is first passed through enviados.blurBitmap and applied with
		// setBackground. Older versions get the unblurred bitmap through setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			Bitmap blurred = enviados.blurBitmap(bitmap);
			final BitmapDrawable drawable = new BitmapDrawable(enviados.getResources(), blurred);
			enviados.contentLayout.setBackground(drawable);
		}
		else
		{
			final BitmapDrawable drawable = new BitmapDrawable(enviados.getResources(), bitmap);
			enviados.contentLayout.setBackgroundDrawable(drawable);
		}
		// The fade-in runs in both branches, after the new background is in place.
		YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn).duration(700).playOn(enviados.contentLayout);
	}
	
}
