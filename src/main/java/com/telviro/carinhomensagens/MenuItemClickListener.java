/*
 * Handles a tap on a submenu entry once CategoryItemClickListener has switched the category list
 * over to this listener. It records the entry's link, type, image and title in the activity,
 * points the messages list at the category adapter, sets pageState to 1 and navState to "menu",
 * and reports an analytics screen. A visible category layout is faded out and then hidden, and a
 * "play" entry shows the gender buttons with nested listeners.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.daimajia.androidanimations.library.YoYo;

import com.telviro.carinhomensagens.model.CategoriaTracker;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryItemClickListener parent;

    MenuItemClickListener(CategoryItemClickListener parent) {
        this.parent = parent;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		final CategoriaTracker item = (CategoriaTracker) parent.getItemAtPosition(position);
        // Unlike the top-level tap, the link is stored as given, without turning "embed" into
        // "download".
        Categorias.selectedLink = item.getLink();
        Categorias.categoryType = item.getStream();
        this.parent.categorias.imageUrl = item.getImage();
        this.parent.categorias.categoryTitle = item.getTitle();

        this.parent.categorias.messagesList.setAdapter(this.parent.categorias.categoryAdapter);
        this.parent.categorias.pageState = 1;
        this.parent.categorias.navState = "menu";

        try {
            if (this.parent.categorias.getSupportActionBar() != null) {
                this.parent.categorias.getSupportActionBar().setTitle(this.parent.categorias.categoryTitle);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        this.parent.categorias.analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this.parent.categorias);
        this.parent.categorias.analytics.setLocalDispatchPeriod(1800);
        this.parent.categorias.tracker = this.parent.categorias.analytics.newTracker("UA-00000000-0");
        this.parent.categorias.tracker.enableExceptionReporting(true);
        this.parent.categorias.tracker.enableAdvertisingIdCollection(true);
        this.parent.categorias.tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize(this.parent.categorias.categoryTitle));
        this.parent.categorias.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        this.parent.categorias.analytics.reportActivityStart(this.parent.categorias);

		if (this.parent.categorias.categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut).duration(700L).playOn(this.parent.categorias.categoryLayout);
            // The hide runs at 701 ms, just after the 700 ms fade-out ends, so the layout
            // disappears only once it has fully faded.
            new Handler().postDelayed(new NestedListHideRunnable(this), 701);
		}

        this.parent.categorias.femaleButton.setVisibility(View.INVISIBLE);
        this.parent.categorias.maleButton.setVisibility(View.INVISIBLE);

        // This path does not check Categorias.state, so the buttons appear whatever the state is.
        if (Categorias.categoryType.equals("play")) {

            this.parent.categorias.buttonsLayout.setVisibility(View.VISIBLE);
            YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn).duration(700L).playOn(this.parent.categorias.buttonsLayout);
            new Handler().postDelayed(new NestedBounceInButtonsRunnable(this), 500);

            // These nested listeners keep this instance as parent and reach the activity through
            // two parent links.
            this.parent.categorias.femaleButton.setOnClickListener(new NestedFemaleClickListener(this));

            this.parent.categorias.maleButton.setOnClickListener(new NestedMaleClickListener(this));
        }
	}

}
