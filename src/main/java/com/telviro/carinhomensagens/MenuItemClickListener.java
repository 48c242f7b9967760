package com.telviro.carinhomensagens;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import c.c.a.a.e_2;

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
        Categorias.sharedText = item.getLink();
        Categorias.sharedTitle = item.getStream();
        this.parent.categorias.firstText = item.getImage();
        this.parent.categorias.screenName = item.getTitle();

        this.parent.categorias.messagesList.setAdapter(this.parent.categorias.categoryAdapter);
        this.parent.categorias.pageState = 1;
        this.parent.categorias.navState = "menu";

        try {
            if (this.parent.categorias.r() != null) {
                this.parent.categorias.r().c(this.parent.categorias.screenName);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        this.parent.categorias.analytics = com.google.android.gms.analytics.e.a(this.parent.categorias);
        this.parent.categorias.analytics.b(1800);
        this.parent.categorias.tracker = this.parent.categorias.analytics.b("UA-00000000-0");
        this.parent.categorias.tracker.d(true);
        this.parent.categorias.tracker.b(true);
        this.parent.categorias.tracker.v(d.a.a.a.h.j.a(this.parent.categorias.screenName));
        this.parent.categorias.tracker.a(new com.google.android.gms.analytics.f.f_2().a());
        this.parent.categorias.analytics.a(this.parent.categorias);

		if (this.parent.categorias.categoryLayout.getVisibility() == View.VISIBLE) {
            e_2.a(c.c.a.a.c_2.FadeOut).b(700L).a(this.parent.categorias.categoryLayout);
            new Handler().postDelayed(new NestedListHideRunnable(this), 701);
		}

        this.parent.categorias.femaleButton.setVisibility(View.INVISIBLE);
        this.parent.categorias.maleButton.setVisibility(View.INVISIBLE);

        if (Categorias.sharedTitle.equals("play")) {

            this.parent.categorias.buttonsLayout.setVisibility(View.VISIBLE);
            e_2.a(c.c.a.a.c_2.FadeIn).b(700L).a(this.parent.categorias.buttonsLayout);
            new Handler().postDelayed(new NestedBounceInButtonsRunnable(this), 500);

            this.parent.categorias.femaleButton.setOnClickListener(new NestedFemaleClickListener(this));

            this.parent.categorias.maleButton.setOnClickListener(new NestedMaleClickListener(this));
        }
	}

}
