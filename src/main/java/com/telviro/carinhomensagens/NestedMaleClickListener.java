/*
 * Handles the male choice when the buttons were set up through MenuItemClickListener. It stores
 * "masculino", loads messages for the static selected link, starts the spinner and retitles the
 * action bar. The buttons slide out and their layout fades for 700 ms, and NestedMaleHideRunnable
 * removes the layout 750 ms later.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class NestedMaleClickListener implements View.OnClickListener {

    final MenuItemClickListener parent;

    NestedMaleClickListener(MenuItemClickListener menuItemClickListener) {
        super();
        parent = menuItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Set before loadMessages and the title, which both read it.
        parent.parent.categorias.gender = "masculino";
        parent.parent.categorias.loadMessages(Categorias.selectedLink);
        parent.parent.categorias.swipeRefresh.setRefreshing(true);

        // The female slide-out starts before the title update and the other two animations after
        // it. All three last 700 ms.
        YoYo.with(Techniques.SlideOutRight).duration(700L).playOn(parent.parent.categorias.femaleButton);

        try {
            if (parent.parent.categorias.getSupportActionBar() != null) {
                parent.parent.categorias.getSupportActionBar().setTitle(parent.parent.categorias.categoryTitle + " - " + parent.parent.categorias.gender);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        YoYo.with(Techniques.SlideOutLeft).duration(700L).playOn(parent.parent.categorias.maleButton);
        YoYo.with(Techniques.FadeOut).duration(700L).playOn(parent.parent.categorias.buttonsLayout);
        // The hide waits 50 ms past the end of the fades.
        new Handler().postDelayed(new NestedMaleHideRunnable(this), 750);
    }

}
