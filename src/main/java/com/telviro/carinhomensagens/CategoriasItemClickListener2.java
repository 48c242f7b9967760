/*
 * Handles taps on a Categorias list. In state 1 it only reveals the category layout. Otherwise it
 * reads the tapped CategoriaTracker, copies its link, stream, image and title into the activity
 * and its statics, saves the image URL in preferences, retitles the action bar and sends an
 * analytics screen view. It then starts BackgroundImageTask and fades out the main layout. After
 * that, the stream value chooses between showing the gender buttons ("play") and reloading the
 * list from the item's link through the shared Volley queue ("menu").
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.telviro.carinhomensagens.app.AppController;
import com.telviro.carinhomensagens.model.CategoriaTracker;

import org.json.JSONArray;

class CategoriasItemClickListener2 implements AdapterView.OnItemClickListener {

    final Categorias activity;

    CategoriasItemClickListener2(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In state 1 the tapped item is not read at all. The fade-in happens only if the layout is
        // GONE, so a visible or INVISIBLE layout is left alone.
        if (Categorias.state == 1) {
            if (activity.categoryLayout.getVisibility() == View.GONE) {
                activity.categoryLayout.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.categoryLayout);
            }
        } else {
            CategoriaTracker item = (CategoriaTracker) adapterView.getItemAtPosition(i);

            // Turn the embed link into a direct download link
            Categorias.selectedLink = item.getLink().replaceAll("embed", "download");
            // selectedLink and categoryType are static. The gender buttons later pass selectedLink
            // to loadMessages, and categoryType picks the play or menu branch below.
            Categorias.categoryType = item.getStream();
            // Both URL fields take the same item image.
            activity.imageUrl = item.getImage();
            activity.backgroundImageUrl = item.getImage();
            activity.categoryTitle = item.getTitle();

            // The URL is stored under key imagem in the private img file, replacing the value from
            // the previous tap. apply writes it asynchronously.
            SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("img", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("imagem", activity.imageUrl);
            editor.apply();

            try {
                // The null check already guards the action bar, and the catch only logs a
                // NullPointerException that still gets through.
                if (activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle(activity.categoryTitle);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Analytics is set up again on every tap: local dispatch every 1800 seconds, a fresh
            // tracker, and one screen view named after the title with each word capitalized, e.g.
            // "amor de mãe" becomes "Amor De Mãe".
            activity.analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(activity);
            activity.analytics.setLocalDispatchPeriod(1800);

            activity.tracker = activity.analytics.newTracker("UA-00000000-0");
            activity.tracker.enableExceptionReporting(true);
            activity.tracker.enableAdvertisingIdCollection(true);
            activity.tracker.setScreenName(org.apache.commons.lang3.text.WordUtils.capitalize(activity.categoryTitle));
            activity.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
            activity.analytics.reportActivityStart(activity);

            // INVISIBLE keeps the buttons' space in the layout, so a later runnable can make them
            // VISIBLE again without shifting the layout.
            activity.femaleButton.setVisibility(View.INVISIBLE);
            activity.maleButton.setVisibility(View.INVISIBLE);

            activity.getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
            // The image download starts with the URL saved above while the main layout fades out
            // over 700 ms.
            new BackgroundImageTask(activity).execute(activity.imageUrl);
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(activity.mainLayout);
            // Only the exact values play and menu lead anywhere. Any other stream stops after the
            // fade-out.
            if (Categorias.categoryType.equals("play")) {
                // Play does nothing more outside state 0. In state 0 the buttons layout fades in,
                // ShowButtonsRunnable runs 500 ms later, and the gender listeners are attached
                // right away.
                if (Categorias.state == 0) {
                    activity.buttonsLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn).duration(700L).playOn(activity.buttonsLayout);
                    new Handler().postDelayed(new ShowButtonsRunnable(this), 500);

                    activity.femaleButton.setOnClickListener(new FemininoClickListener(this));
                    activity.maleButton.setOnClickListener(new MasculineClickListener(this));
                }
            } else if (Categorias.categoryType.equals("menu")) {
                // For menu, the link and title are kept as menuLink and menuTitle before the list
                // is reloaded.
                activity.menuLink = Categorias.selectedLink;
                activity.menuTitle = activity.categoryTitle;

                // From now on, taps on the category list go to GenreItemClickListener instead of
                // this listener.
                activity.categoriesList.setOnItemClickListener(new GenreItemClickListener(this));
                // The items are cleared and the adapter is detached and reattached, so the
                // category list shows nothing, with the spinner running, before the request is
                // queued. The messages list is detached too.
                activity.categoryItems.clear();
                activity.categoriesList.setAdapter(null);
                activity.swipeRefresh.setRefreshing(true);
                activity.categoriesList.setAdapter(activity.categoryAdapter);
                activity.messagesList.setAdapter(null);
                com.android.volley.Response.Listener<JSONArray> listener = new MessageListResponseListener(this);
                com.android.volley.Response.ErrorListener errorListener = new MessageErrorListener(this);

                // The JSON array comes from selectedLink, where "embed" has already been replaced
                // by "download". Success and failure go to MessageListResponseListener and
                // MessageErrorListener, both built around this listener.
                com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(Categorias.selectedLink, listener, errorListener);
                AppController.getInstance().addToRequestQueue(request);
            }
        }
    }

}
