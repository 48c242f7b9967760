/*
 * Click handler that reveals the categories menu: it fades in the menu container and its list over
 * 700 ms each, then makes the list visible so its rows can be tapped.
 */
package com.telviro.carinhomensagens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class CategoriasFadeInListener implements View.OnClickListener {
    final Categorias categorias;

    CategoriasFadeInListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onClick(View v) {
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(categorias.menuLayout);
        YoYo.with(Techniques.FadeIn).duration(700L).playOn(categorias.menuList);
        categorias.menuList.setVisibility(View.VISIBLE);
    }
}
