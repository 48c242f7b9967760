/*
 * Handles a failed Volley request. For the listed error types it shows the Categorias placeholder
 * at most once. For every error it then fades out and hides the menu and category views.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

class ErrorListener
		implements com.android.volley.Response.ErrorListener {
	final  Categorias categorias;
	ErrorListener(Categorias categorias){this.categorias = categorias;}
	

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error)
	{
		// Only the error message is logged. The branches below depend on the error's runtime type
		// alone.
		com.android.volley.VolleyLog.d(Categorias.TAG, "Error: " + error.getMessage());

		if (error instanceof com.android.volley.NetworkError){

			// placeholderShown works as a once-only flag: it is 0 until onPlaceholder has run,
			// then 1. Repeated errors therefore do not show the placeholder again.
			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		else if (error instanceof com.android.volley.ServerError){

			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		else if (error instanceof com.android.volley.AuthFailureError){

			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		else if (error instanceof com.android.volley.ParseError){

			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		else if (error instanceof com.android.volley.NoConnectionError){

			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		else if (error instanceof com.android.volley.TimeoutError){

			if (categorias.placeholderShown == 0) {
				categorias.onPlaceholder();
				categorias.placeholderShown = 1;

			}
		}
		
		// This hiding step sits outside the type checks, so it runs for any error, including types
		// that skipped the placeholder.
		YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut).duration(700).playOn(categorias.menuLayout);
		YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut).duration(700).playOn(categorias.menuList);
		categorias.categoryLayout.setVisibility(View.GONE);
		categorias.menuList.setVisibility(View.GONE);
	}
	
}
