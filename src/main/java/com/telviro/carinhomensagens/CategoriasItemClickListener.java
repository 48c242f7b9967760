package com.telviro.carinhomensagens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telviro.carinhomensagens.model.CategoryItem;

class CategoriasItemClickListener implements AdapterView.OnItemClickListener {
    final Categorias categorias;

    CategoriasItemClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {
        CategoryItem item = (CategoryItem)
                listView.getItemAtPosition(position);
        Intent intent;
        if (position == 0) {
            // The first entry closes the menu
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categorias.menuLayout);
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categorias.menuList);
            categorias.categoryLayout.setVisibility(View.GONE);
            categorias.menuList.setVisibility(View.GONE);
        } else {
            String category = item.getCategory();
            categorias.sendText = item.getPackageName();
            categorias.cacheName = item.getAppName();
            if (categorias.sendText.contains("newIP") && !categorias.isPackageInstalled(categorias.sendText)) {
                categorias.new InstallTrackTask().execute(category);
                Toast.makeText(categorias.getApplicationContext(), "Instale o App " + categorias.cacheName, 1).show();
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + categorias.sendText));
            } else if (!categorias.isPackageInstalled(categorias.sendText)) {
                Toast.makeText(categorias.getApplicationContext(), "Instale o App " + categorias.cacheName, 1).show();
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + categorias.sendText));
            } else {
                Toast.makeText(categorias.getApplicationContext(), "Abrindo App " + categorias.cacheName, 1).show();
                intent = categorias.getPackageManager().getLaunchIntentForPackage(categorias.sendText);
            }
            categorias.startActivity(intent);
        }
    }
}
