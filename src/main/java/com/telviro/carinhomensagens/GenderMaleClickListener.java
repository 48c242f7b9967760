/*
 * Handles the male choice the same way the female one is handled. It stores "masculino" as the
 * gender, loads messages for the static selected link, starts the spinner and retitles the action
 * bar. It then slides both buttons out and fades their layout for 700 ms. MaleHideRunnable removes
 * the layout 750 ms later, once the animations have finished.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class GenderMaleClickListener implements View.OnClickListener {

    final CategoryItemClickListener parent;

    GenderMaleClickListener(CategoryItemClickListener categoryItemClickListener) {
        super();
        parent = categoryItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Set before loadMessages and before the title, which both read this field.
        parent.categorias.gender = "masculino";
        parent.categorias.loadMessages(Categorias.selectedLink);
        parent.categorias.swipeRefresh.setRefreshing(true);

        try {
            if (parent.categorias.getSupportActionBar() != null) {
                // Example: category title "Amor" becomes "Amor - masculino".
                parent.categorias.getSupportActionBar().setTitle(parent.categorias.categoryTitle + " - " + parent.categorias.gender);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        YoYo.with(Techniques.SlideOutRight).duration(700L).playOn(parent.categorias.femaleButton);
        YoYo.with(Techniques.SlideOutLeft).duration(700L).playOn(parent.categorias.maleButton);
        YoYo.with(Techniques.FadeOut).duration(700L).playOn(parent.categorias.buttonsLayout);
        // The delay outlasts the 700 ms animations by 50 ms.
        new Handler().postDelayed(new MaleHideRunnable(this), 750);
    }

}
