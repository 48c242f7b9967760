/*
 * Click handler for the female gender button. It sets the activity's gender to "feminino" and
 * starts loading messages from Categorias.selectedLink with the refresh spinner on. It then puts
 * the category and gender in the title and animates both buttons and their container away, hiding
 * the container after 750 ms.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class FemininoClickListener implements View.OnClickListener {
    final CategoriasItemClickListener2 holder;

    FemininoClickListener(CategoriasItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View feminine) {
        // The title below reads gender, so gender is assigned first.
        this.holder.activity.gender = "feminino";

        this.holder.activity.loadMessages(Categorias.selectedLink);
        this.holder.activity.swipeRefresh.setRefreshing(true);

        try {
            // A missing action bar is skipped, and a NullPointerException while setting the title
            // is logged, so the animations below still run.
            if (this.holder.activity.getSupportActionBar() != null) {
                this.holder.activity.getSupportActionBar().setTitle(this.holder.activity.categoryTitle + " - "
                        + this.holder.activity.gender);
            }
        } catch (NullPointerException error) {
            error.printStackTrace();
        }

        YoYo.with(Techniques.SlideOutRight)
                .duration(700)
                .playOn(this.holder.activity.femaleButton);

        YoYo.with(Techniques.SlideOutLeft)
                .duration(700)
                .playOn(this.holder.activity.maleButton);

        YoYo.with(Techniques.FadeOut)
                .duration(700)
                .playOn(this.holder.activity.buttonsLayout);

        // 750 ms lets the 700 ms animations finish before HideLayoutRunnable sets the container to
        // GONE.
        new Handler().postDelayed(new HideLayoutRunnable(this), 750);

    }
}
