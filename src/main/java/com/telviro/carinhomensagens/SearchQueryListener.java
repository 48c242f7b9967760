/*
 * Filters the visible list as the user types in or submits a SearchView. The query is lower-cased
 * with the default locale and stored on the activity. In state 0 categoryAdapter filters it. In
 * state 1 it is URL-encoded, listAdapter filters it and searching is set to 1. Other states filter
 * nothing. Both callbacks return true, so the SearchView treats the query as handled.
 */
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
        activity.searchQuery = s.toLowerCase(Locale.getDefault());
        if (Categorias.state == 0)
            activity.categoryAdapter.filter(activity.searchQuery);
        else if (Categorias.state == 1) {
            activity.searching = 1;
            try {
                activity.searchQuery = URLEncoder.encode(activity.searchQuery, "UTF-8");
                // URLEncoder turns spaces into "+", and this changes them to "%20", e.g. "bom dia"
                // becomes "bom%20dia". A typed "+" was already encoded as "%2B", so it is not
                // affected.
                activity.searchQuery = activity.searchQuery.replaceAll("\\+", "%20");
                activity.listAdapter.filter(activity.searchQuery);
                Log.d("TEST", activity.searchQuery);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                activity.listAdapter.filter(activity.searchQuery);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        activity.searchQuery = s.toLowerCase(Locale.getDefault());
        if (Categorias.state == 0)
            activity.categoryAdapter.filter(s);
        else if (Categorias.state == 1) {
            activity.searching = 1;
            try {
                activity.searchQuery = URLEncoder.encode(activity.searchQuery, "UTF-8");
                activity.searchQuery = activity.searchQuery.replaceAll("\\+", "%20");
                activity.listAdapter.filter(activity.searchQuery);
                Log.d("TEST", activity.searchQuery);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                activity.listAdapter.filter(activity.searchQuery);
            }
        }
        return true;
    }

}
