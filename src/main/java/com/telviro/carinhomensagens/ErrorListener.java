package com.telviro.carinhomensagens;

import android.view.View;

import c.c.a.a.e_2;

class ErrorListener
		implements c.b.a.v.a_2 {
	final  Categorias categorias;
	ErrorListener(Categorias categorias){this.categorias = categorias;}
	

	@Override
	public void a(c.b.a.A error)
	{
		c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());

		if (error instanceof c.b.a.m){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		else if (error instanceof c.b.a.y){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		else if (error instanceof c.b.a.a_2){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		else if (error instanceof c.b.a.p){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		else if (error instanceof c.b.a.o){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		else if (error instanceof c.b.a.z){

			if (categorias.tickC == 0) {
				categorias.onPlaceholder();
				categorias.tickC = 1;

			}
		}
		
		e_2.a(c.c.a.a.c_2.FadeOut).b(700).a(categorias.menuLayout);
		e_2.a(c.c.a.a.c_2.FadeOut).b(700).a(categorias.menuList);
		categorias.categoryLayout.setVisibility(View.GONE);
		categorias.menuList.setVisibility(View.GONE);
	}
	
}
