package com.telviro.carinhomensagens;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final Categorias activity;

    SearchQueryListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.extraText = s.toLowerCase(Locale.getDefault());
        if (Categorias.state == 0)
            activity.categoryAdapter.filter(activity.extraText);
        else if (Categorias.state == 1) {
            activity.tickB = 1;
            try {
                activity.extraText = URLEncoder.encode(activity.extraText, "UTF-8");
                activity.extraText = activity.extraText.replaceAll("\\+", "%20");
                activity.listAdapter.filter(activity.extraText);
                Log.d("TEST", activity.extraText);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                activity.listAdapter.filter(activity.extraText);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        activity.extraText = s.toLowerCase(Locale.getDefault());
        if (Categorias.state == 0)
            activity.categoryAdapter.filter(s);
        else if (Categorias.state == 1) {
            activity.tickB = 1;
            try {
                activity.extraText = URLEncoder.encode(activity.extraText, "UTF-8");
                activity.extraText = activity.extraText.replaceAll("\\+", "%20");
                activity.listAdapter.filter(activity.extraText);
                Log.d("TEST", activity.extraText);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                activity.listAdapter.filter(activity.extraText);
            }
        }
        return true;
    }

}
