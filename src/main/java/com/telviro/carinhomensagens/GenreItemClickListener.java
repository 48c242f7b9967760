package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import c.c.a.a.c_2;
import c.c.a.a.e_2;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.telviro.carinhomensagens.model.CategoriaTracker;

class GenreItemClickListener implements AdapterView.OnItemClickListener {

    final CategoriasItemClickListener2 owner;

    GenreItemClickListener(CategoriasItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CategoriaTracker dc = (CategoriaTracker) adapterView.getItemAtPosition(position);
        Categorias.sharedText = dc.getLink();
        Categorias.sharedTitle = dc.getStream();
        owner.activity.firstText = dc.getGenero();
        owner.activity.messagesList.setAdapter(owner.activity.categoryAdapter);

        owner.activity.pageState = 1;
        owner.activity.navState = "menu";
        owner.activity.screenName = dc.getTitulo();
        try {
            if(owner.activity.r() != null){
                owner.activity.r().c(owner.activity.screenName);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        owner.activity.analytics = GoogleAnalytics.getInstance(owner.activity);

        owner.activity.analytics.b(1800);
        owner.activity.tracker = owner.activity.analytics.b("UA-00000000-0");
        owner.activity.tracker.d(true);
        owner.activity.tracker.b(true);
        // Todas as telas por clique em cada categoria
        owner.activity.tracker.v(d.a.a.a.h.j.a(owner.activity.screenName));
        owner.activity.tracker.a(new com.google.android.gms.analytics.f.f_2().a());
        owner.activity.analytics.a(owner.activity);

        if(owner.activity.categoryLayout.getVisibility() == View.VISIBLE) {
            // Esconde menu principal
            e_2.a(c_2.FadeOut).b(700).a(owner.activity.categoryLayout);
            new Handler().postDelayed(new HideResultsRunnable (this),701);
        }
        owner.activity.femaleButton.setVisibility(View.INVISIBLE);
        owner.activity.maleButton.setVisibility(View.INVISIBLE);
        if(Categorias.sharedTitle.equals("play")) {
            // Animação para revelar botões de gênero

            owner.activity.buttonsLayout.setVisibility(View.VISIBLE);
            e_2.a(c_2.FadeIn).b(700).a(owner.activity.buttonsLayout);

            Handler handler = new Handler();
            // deslocamento de tempo antes que os botões apareçam
            int time = 500;
            handler.postDelayed( new AnimateGenderButtonsRunnable (this), time);

            owner.activity.femaleButton.setOnClickListener(new FemaleFilterClickListener (this));
            owner.activity.maleButton.setOnClickListener(new MaleFilterClickListener (this));
        }
    }

}
