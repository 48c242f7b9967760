/*
 * Reacts to a tap on a category. It stores the item's link, stream type and title in Categorias
 * state, resets the list adapter, sends an analytics screen view named after the category, and
 * fades out the category layout. When the item's stream is play, it also reveals the gender
 * buttons and wires their click listeners. Other items leave the buttons hidden.
 */
package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.telviro.carinhomensagens.model.CategoriaTracker;

class GenreItemClickListener implements AdapterView.OnItemClickListener {

    final CategoriasItemClickListener2 owner;

    GenreItemClickListener(CategoriasItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter's items must be CategoriaTracker objects, or this cast throws
        // ClassCastException.
        CategoriaTracker category = (CategoriaTracker) adapterView.getItemAtPosition(position);
        // selectedLink and categoryType are static, so the choice can be read through the class;
        // the gender filter listeners pass selectedLink to loadMessages.
        Categorias.selectedLink = category.getLink();
        Categorias.categoryType = category.getStream();
        owner.activity.imageUrl = category.getGenre();
        // Reattaches categoryAdapter to messagesList before the new category's content is
        // requested.
        owner.activity.messagesList.setAdapter(owner.activity.categoryAdapter);

        owner.activity.pageState = 1;
        owner.activity.navState = "menu";
        owner.activity.categoryTitle = category.getTitle();
        try {
            if(owner.activity.getSupportActionBar() != null){
                owner.activity.getSupportActionBar().setTitle(owner.activity.categoryTitle);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each tap fetches the shared GoogleAnalytics instance and creates a new tracker for this
        // screen view.
        owner.activity.analytics = GoogleAnalytics.getInstance(owner.activity);

        // Hits are batched locally and dispatched every 1800 seconds, that is every 30 minutes.
        owner.activity.analytics.setLocalDispatchPeriod(1800);
        owner.activity.tracker = owner.activity.analytics.newTracker("UA-00000000-0");
        owner.activity.tracker.enableExceptionReporting(true);
        owner.activity.tracker.enableAdvertisingIdCollection(true);
        // Todas as telas por clique em cada categoria
        owner.activity.tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize(owner.activity.categoryTitle));
        owner.activity.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        owner.activity.analytics.reportActivityStart(owner.activity);

        // The fade-out and the delayed GONE run only when the layout is currently VISIBLE.
        if(owner.activity.categoryLayout.getVisibility() == View.VISIBLE) {
            // Esconde menu principal
            YoYo.with(Techniques.FadeOut).duration(700).playOn(owner.activity.categoryLayout);
            // 701 ms lets the 700 ms fade finish before the layout is removed from the view
            // hierarchy.
            new Handler().postDelayed(new HideResultsRunnable (this),701);
        }
        // Both buttons are hidden on every tap, so they stay hidden unless the play branch below
        // reveals them again.
        owner.activity.femaleButton.setVisibility(View.INVISIBLE);
        owner.activity.maleButton.setVisibility(View.INVISIBLE);
        if(Categorias.categoryType.equals("play")) {
            // Animação para revelar botões de gênero

            owner.activity.buttonsLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(700).playOn(owner.activity.buttonsLayout);

            Handler handler = new Handler();
            // deslocamento de tempo antes que os botões apareçam
            int time = 500;
            handler.postDelayed( new AnimateGenderButtonsRunnable (this), time);

            // setOnClickListener replaces any earlier listener, so after each play tap the buttons
            // refer to this tap's listener.
            owner.activity.femaleButton.setOnClickListener(new FemaleFilterClickListener (this));
            owner.activity.maleButton.setOnClickListener(new MaleFilterClickListener (this));
        }
    }

}
