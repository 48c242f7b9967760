/*
 * Searches the categories behind a MenuAppsAdapter for a case-insensitive substring in title or
 * genre and hands the result back to that adapter. Android's Filter runs performFiltering on a
 * worker thread to build the match list from allItems. publishResults then runs on the main
 * thread, installs that list in the adapter and shows a toast with the count. A search with no
 * matches leaves the displayed list untouched.
 */
package com.telviro.carinhomensagens.adater;

import android.content.Context;
import android.widget.Filter;
import android.widget.Toast;

import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

class MenuAppsFilter
extends Filter {
    final MenuAppsAdapter adapter;

    MenuAppsFilter(MenuAppsAdapter menuAppsAdapter) {
        this.adapter = menuAppsAdapter;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence charSequence) {
        List resultList;
        FilterResults filterResults = new FilterResults();
        // With a null or empty query there is no matching, and allItems itself is returned so
        // every category shows again.
        if (charSequence != null && charSequence.length() != 0) {
            // Preference value is read but not used
            this.adapter.activity.getSharedPreferences("local", Context.MODE_PRIVATE).getString("local", null);
            this.adapter.filteredItems = new ArrayList<CategoryItem>();
            // Title, genre and query are all upper-cased, so "fe" finds the genre "Festas" since
            // "FESTAS" contains "FE"; a category is kept when either field contains the query.
            for (CategoryItem categoryItem : this.adapter.allItems) {
                String title = categoryItem.getTitle().toUpperCase();
                String query = charSequence.toString().toUpperCase();
                if (title.contains(query) || categoryItem.getGenre().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                    this.adapter.filteredItems.add(categoryItem);
                }
            }
            filterResults.values = this.adapter.filteredItems;
            resultList = this.adapter.filteredItems;
        } else {
            filterResults.values = this.adapter.allItems;
            resultList = this.adapter.allItems;
        }
        filterResults.count = resultList.size();
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        String noneText = this.adapter.activity.getResources().getString(R.string.nenhum);
        // An empty result only shows the "nenhum" toast and invalidates the view; items still
        // holds what was shown before.
        if (filterResults.count == 0) {
            Toast.makeText(this.adapter.activity, noneText, Toast.LENGTH_SHORT).show();
            this.adapter.notifyDataSetInvalidated();
        } else {
            // After these assignments items and filteredItems are the same list, and that list is
            // allItems when the query was empty.
            this.adapter.items = (List)filterResults.values;
            this.adapter.notifyDataSetChanged();
            this.adapter.filteredItems = (List)filterResults.values;
            this.adapter.notifyDataSetChanged();
            int resultCount = this.adapter.filteredItems.size();
            String countText = Integer.toString(resultCount);
            String singularText = this.adapter.activity.getResources().getString(R.string.result);
            String pluralText = this.adapter.activity.getResources().getString(R.string.result2);
            // Zero was handled earlier, so this branch means exactly one match and uses the
            // singular string; from two up the plural is used, e.g. 5 shows "5 " followed by the
            // result2 text.
            if (resultCount <= 1) {
                Toast.makeText(this.adapter.activity, countText + " " + singularText, Toast.LENGTH_SHORT).show();
            } else {
                if (resultCount >= 2) {
                    Toast.makeText(this.adapter.activity, countText + " " + pluralText, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
