/*
 * Handles taps on the categories menu list. Row 0 closes the menu with fade-out animations. Any
 * other row copies the tapped item's package and title onto the activity. If that package is not
 * installed, it opens the store page; if it is installed, it opens the package's launch intent. A
 * package whose name contains "newIP" and is not installed also starts the activity's
 * install-tracking task with the item's genre before going to the store.
 */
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
        // Position is tested before the item is used, so the cast item of row 0 is never read.
        if (position == 0) {
            // The first entry closes the menu
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categorias.menuLayout);
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categorias.menuList);
            categorias.categoryLayout.setVisibility(View.GONE);
            categorias.menuList.setVisibility(View.GONE);
        } else {
            String category = item.getGenre();
            // These values are written onto the activity before the checks, so the activity keeps
            // the last tapped app after this listener returns.
            categorias.appPackage = item.getPackageName();
            categorias.appName = item.getTitle();
            // The install check is made again in the next branch, so for a "newIP" package that is
            // already installed the code falls through to launching it.
            if (categorias.appPackage.contains("newIP") && !categorias.isPackageInstalled(categorias.appPackage)) {
                categorias.new InstallTrackTask().execute(category);
                Toast.makeText(categorias.getApplicationContext(), "Instale o App " + categorias.appName, Toast.LENGTH_LONG).show();
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + categorias.appPackage));
            } else if (!categorias.isPackageInstalled(categorias.appPackage)) {
                Toast.makeText(categorias.getApplicationContext(), "Instale o App " + categorias.appName, Toast.LENGTH_LONG).show();
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + categorias.appPackage));
            } else {
                Toast.makeText(categorias.getApplicationContext(), "Abrindo App " + categorias.appName, Toast.LENGTH_LONG).show();
                // Reached only when isPackageInstalled reports the package present; the package
                // manager supplies that package's launch intent.
                intent = categorias.getPackageManager().getLaunchIntentForPackage(categorias.appPackage);
            }
            categorias.startActivity(intent);
        }
    }
}
