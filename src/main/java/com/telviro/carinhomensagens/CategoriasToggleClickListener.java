package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

class CategoriasToggleClickListener implements View.OnClickListener {
    final Categorias categorias;

    CategoriasToggleClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onClick(View seePartial) {
        if (this.categorias.buttonsLayout.getVisibility() == View.VISIBLE) {
            e_2.a(c_2.SlideOutRight)
                    .b(1000)
                    .a(this.categorias.femaleButton);

            e_2.a(c_2.SlideOutLeft)
                    .b(1000)
                    .a(this.categorias.maleButton);

            e_2.a(c_2.FadeOut)
                    .b(700)
                    .a(this.categorias.buttonsLayout);

            new Handler().postDelayed(new HideLoadingRunnable(this), 1050);

            if (this.categorias.pageState == 1) {
                if (this.categorias.categoryLayout.getVisibility() == View.GONE) {
                    this.categorias.categoryLayout.setVisibility(View.VISIBLE);
                    e_2.a(c_2.FadeIn)
                            .b(700)
                            .a(this.categorias.categoryLayout);
                }

                this.categorias.messagesList.setAdapter(null);
                this.categorias.pageState = 0;
            }

        }
    }
}
