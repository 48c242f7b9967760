/*
 * Click handler for the male gender button. It sets the activity's gender to "masculino" and
 * starts loading messages from Categorias.selectedLink with the refresh spinner on. It then puts
 * the category and gender in the title and animates both buttons and their container away, hiding
 * the container after 750 ms.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class MasculineClickListener implements View.OnClickListener {
    final CategoriasItemClickListener2 holder;

    MasculineClickListener(CategoriasItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View masculine) {
        // The title below reads gender, so gender is assigned first.
        this.holder.activity.gender = "masculino";

        this.holder.activity.loadMessages(Categorias.selectedLink);
        this.holder.activity.swipeRefresh.setRefreshing(true);

        // The female slide starts before the title update and the male slide after it; all three
        // 700 ms animations still overlap.
        YoYo.with(Techniques.SlideOutRight)
                .duration(700)
                .playOn(this.holder.activity.femaleButton);

        try {
            if (this.holder.activity.getSupportActionBar() != null) {
                this.holder.activity.getSupportActionBar().setTitle(this.holder.activity.categoryTitle + " - "
                        + this.holder.activity.gender);
            }
        } catch (NullPointerException error) {
            error.printStackTrace();
        }

        YoYo.with(Techniques.SlideOutLeft)
                .duration(700)
                .playOn(this.holder.activity.maleButton);

        YoYo.with(Techniques.FadeOut)
                .duration(700)
                .playOn(this.holder.activity.buttonsLayout);

        // 750 ms lets the 700 ms animations finish before HideViewRunnable sets the container to
        // GONE.
        new Handler().postDelayed(new HideViewRunnable(this), 750);
    }
}
