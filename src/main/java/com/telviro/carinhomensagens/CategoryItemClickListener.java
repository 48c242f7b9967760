/*
 * Handles a tap on a top-level category. It records the category's link, type, image and title in
 * the Categorias activity, saves the image URL to preferences, reports an analytics screen, starts
 * loading the background image and fades the main layout out. The item's stream then picks the
 * path: "play" shows the gender buttons, whose listeners carry on from here, and "menu" switches
 * the category list to submenu handling and fetches the submenu through Volley. Listeners created
 * here keep this instance as parent so they can reach the activity.
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.daimajia.androidanimations.library.YoYo;

import com.android.volley.toolbox.JsonArrayRequest;
import com.telviro.carinhomensagens.app.AppController;
import com.telviro.carinhomensagens.model.CategoriaTracker;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final Categorias categorias;

    CategoryItemClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

	// on selecting a single category
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// getting listview item
		final CategoriaTracker item = (CategoriaTracker) parent.getItemAtPosition(position);

        // "embed" has no regex special characters, so replaceAll swaps every occurrence, e.g.
        // ".../embed/x" becomes ".../download/x".
        Categorias.selectedLink = item.getLink().replaceAll("embed", "download");
        Categorias.categoryType = item.getStream();

        categorias.imageUrl = item.getImage();
        categorias.backgroundImageUrl = item.getImage();
        categorias.categoryTitle = item.getTitle();

        // The URL goes into the private "img" preferences under "imagem"; apply() updates the
        // in-memory copy at once and writes it to disk in the background.
        SharedPreferences images = categorias.getApplicationContext().getSharedPreferences("img", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = images.edit();
        editor.putString("imagem", categorias.imageUrl);
        editor.apply();

        try {
            if (categorias.getSupportActionBar() != null) {
                categorias.getSupportActionBar().setTitle(categorias.categoryTitle);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        categorias.analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(categorias);
        categorias.analytics.setLocalDispatchPeriod(1800);
        categorias.tracker = categorias.analytics.newTracker("UA-00000000-0");
        categorias.tracker.enableExceptionReporting(true);
        categorias.tracker.enableAdvertisingIdCollection(true);
        // WordUtils.capitalize upper-cases the first letter of each space-separated word, so "bom
        // dia" is reported as "Bom Dia".
        categorias.tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize(categorias.categoryTitle));
        categorias.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        categorias.analytics.reportActivityStart(categorias);

        categorias.femaleButton.setVisibility(View.INVISIBLE);
        categorias.maleButton.setVisibility(View.INVISIBLE);

        new BackgroundImageTask(categorias).execute(categorias.imageUrl);

        YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut).duration(700L).playOn(categorias.mainLayout);

        if (Categorias.categoryType.equals("play")) {

            try {
                InputMethodManager imm = (InputMethodManager) categorias.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() returns null when nothing has focus; the broad catch makes
                // hiding the keyboard a best-effort step.
                imm.hideSoftInputFromWindow(categorias.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) { }

            // The buttons are shown only while Categorias.state is 0; in any other state a "play"
            // tap ends after the fade-out.
            if (Categorias.state == 0) {
                categorias.buttonsLayout.setVisibility(View.VISIBLE);

                YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn).duration(700L).playOn(categorias.buttonsLayout);
                new Handler().postDelayed(new BounceInButtonsRunnable(this), 500);

                categorias.femaleButton.setOnClickListener(new GenderFemaleClickListener(this));
                categorias.maleButton.setOnClickListener(new GenderMaleClickListener(this));
            }

        } else if (Categorias.categoryType.equals("menu")) {

            categorias.menuLink = Categorias.selectedLink;
            categorias.menuTitle = categorias.categoryTitle;

            // From now on, taps on the category list go to MenuItemClickListener, which handles
            // submenu entries.
            categorias.categoriesList.setOnItemClickListener(new MenuItemClickListener(this));
            // Emptying the list before the request means MessageListResponseListener2, which only
            // appends, fills it with submenu rows alone.
            categorias.categoryItems.clear();
            categorias.categoriesList.setAdapter(null);
            categorias.categoriesList.setAdapter(categorias.categoryAdapter);
            categorias.messagesList.setAdapter(null);

            categorias.swipeRefresh.setRefreshing(true);

            JsonArrayRequest messageListRequest = new JsonArrayRequest(Categorias.selectedLink,
                    new MessageListResponseListener2(this),
                    new MessageListErrorListener(this));
            AppController.getInstance().addToRequestQueue(messageListRequest);
        }
	}

}
