package com.telviro.carinhomensagens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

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
        if (Categorias.state == 1) {
            if (activity.categoryLayout.getVisibility() == View.GONE) {
                activity.categoryLayout.setVisibility(View.VISIBLE);
                e_2.a(c_2.FadeIn).b(700L).a(activity.categoryLayout);
            }
        } else {
            CategoriaTracker item = (CategoriaTracker) adapterView.getItemAtPosition(i);

            // Turn the embed link into a direct download link
            Categorias.sharedText = item.getLink().replaceAll("embed", "download");
            Categorias.sharedTitle = item.getType();
            activity.firstText = item.getImage();
            activity.secondText = item.getImage();
            activity.screenName = item.getTitle();

            SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("img", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("imagem", activity.firstText);
            editor.apply();

            try {
                if (activity.r() != null)
                    activity.r().c(activity.screenName);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            activity.analytics = com.google.android.gms.analytics.e.a((Context) activity);
            activity.analytics.b(1800);

            activity.tracker = activity.analytics.b("UA-00000000-0");
            activity.tracker.d(true);
            activity.tracker.b(true);
            activity.tracker.v(d.a.a.a.h.j.a(activity.screenName));
            activity.tracker.a(new com.google.android.gms.analytics.f.f_2().a());
            activity.analytics.a(activity);

            activity.femaleButton.setVisibility(View.INVISIBLE);
            activity.maleButton.setVisibility(View.INVISIBLE);

            activity.getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
            new BackgroundImageTask(activity).execute(activity.firstText);
            e_2.a(c_2.FadeOut).b(700L).a(activity.mainLayout);
            if (Categorias.sharedTitle.equals("play")) {
                if (Categorias.state == 0) {
                    activity.buttonsLayout.setVisibility(View.VISIBLE);
                    e_2.a(c_2.FadeIn).b(700L).a(activity.buttonsLayout);
                    new Handler().postDelayed(new ShowButtonsRunnable(this), 500);

                    activity.femaleButton.setOnClickListener(new FemininoClickListener(this));
                    activity.maleButton.setOnClickListener(new MasculineClickListener(this));
                }
            } else if (Categorias.sharedTitle.equals("menu")) {
                activity.navUrl = Categorias.sharedText;
                activity.screenTitle = activity.screenName;

                activity.categoriesList.setOnItemClickListener(new GenreItemClickListener(this));
                activity.categoryItems.clear();
                activity.categoriesList.setAdapter(null);
                activity.swipeRefresh.setRefreshing(true);
                activity.categoriesList.setAdapter(activity.categoryAdapter);
                activity.messagesList.setAdapter(null);
                c.b.a.v.b_2<JSONArray> listener = new MessageListResponseListener(this);
                c.b.a.v.a_2 errorListener = new MessageErrorListener(this);

                com.android.volley.toolbox.u request = new com.android.volley.toolbox.u(Categorias.sharedText, listener, errorListener);
                AppController.getInstance().addToRequestQueue(request);
            }
        }
    }

}
