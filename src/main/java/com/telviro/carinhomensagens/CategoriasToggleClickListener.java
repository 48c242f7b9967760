/*
 * Click handler on the Categorias screen. When the gender buttons are showing, it slides them off,
 * fades their container out, and hides the container once the animations end. If the screen is in
 * the message-list state (pageState 1), it also returns to the category list by clearing the
 * messages adapter and resetting pageState to 0.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class CategoriasToggleClickListener implements View.OnClickListener {
    final Categorias categorias;

    CategoriasToggleClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onClick(View seePartial) {
        // Nothing happens while buttonsLayout is not visible.
        if (this.categorias.buttonsLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.SlideOutRight)
                    .duration(1000)
                    .playOn(this.categorias.femaleButton);

            YoYo.with(Techniques.SlideOutLeft)
                    .duration(1000)
                    .playOn(this.categorias.maleButton);

            YoYo.with(Techniques.FadeOut)
                    .duration(700)
                    .playOn(this.categorias.buttonsLayout);

            // The 1050 ms delay outlasts the 1000 ms slides, so the container becomes GONE only
            // after the buttons have left.
            new Handler().postDelayed(new HideLoadingRunnable(this), 1050);

            if (this.categorias.pageState == 1) {
                if (this.categorias.categoryLayout.getVisibility() == View.GONE) {
                    this.categorias.categoryLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn)
                            .duration(700)
                            .playOn(this.categorias.categoryLayout);
                }

                this.categorias.messagesList.setAdapter(null);
                this.categorias.pageState = 0;
            }

        }
    }
}
