/*
 * Feeds a list view with category rows, each with a Volley-loaded thumbnail, a title and a genre.
 * items and allItems start out as the same list object. MenuAppsFilter searches allItems and may
 * replace items with a new match list, after which getCount, getItem and getView follow that list.
 * Rows are recycled through a holder kept in the view tag.
 */
package com.telviro.carinhomensagens.adater;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.app.AppController;
import com.telviro.carinhomensagens.model.CategoryItem;

import java.util.List;

public class MenuAppsAdapter
extends BaseAdapter {
    Activity activity;
    private Filter filter;
    /**
     * Most recent match list from MenuAppsFilter; only the filter assigns it, and it stays null
     * until the first non-empty search.
     */
    List<CategoryItem> filteredItems;
    private LayoutInflater inflater;
    /**
     * List being shown; the count, item lookup and row binding all read it, and the filter
     * replaces it when a search matches something.
     */
    List<CategoryItem> items;
    /**
     * Unchanging search source; the filter only reads it, so clearing the query restores every
     * category.
     */
    List<CategoryItem> allItems;
    /**
     * Volley image loader from the application singleton, passed to each row's NetworkImageView.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public MenuAppsAdapter(Activity activity, List<CategoryItem> list) {
        this.activity = activity;
        this.items = list;
        this.allItems = list;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Filter getFilter() {
        // Each call makes a new MenuAppsFilter; the filter keeps nothing except its link to this
        // adapter.
        this.filter = new MenuAppsFilter(this);
        return this.filter;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when a search removes earlier rows.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MenuAppsViewHolder menuAppsViewHolder;
        if (view == null) {
            // Inflated with no parent; the findViewById calls below run only once per new row, and
            // recycled rows take the holder from the tag.
            view = inflater.inflate(R.layout.list_row_menu_apps, null);
            menuAppsViewHolder = new MenuAppsViewHolder();
            menuAppsViewHolder.thumbnail = view.findViewById(R.id.thumbnail);
            menuAppsViewHolder.title = view.findViewById(R.id.title);
            menuAppsViewHolder.genre = view.findViewById(R.id.genre);
            view.setTag(menuAppsViewHolder);
        } else {
            menuAppsViewHolder = (MenuAppsViewHolder)view.getTag();
        }
        TextView textView = menuAppsViewHolder.title;
        TextView genreView = menuAppsViewHolder.genre;
        NetworkImageView thumbnail = menuAppsViewHolder.thumbnail;
        CategoryItem categoryItem = this.items.get(position);
        // Data is bound on every call, whether the row is new or recycled, so reused rows never
        // keep an old category's text or image.
        thumbnail.setImageUrl(categoryItem.getThumbnailUrl(), this.imageLoader);
        textView.setText(categoryItem.getTitle());
        genreView.setText(categoryItem.getGenre());
        return view;
    }

    public static class MenuAppsViewHolder {
        public NetworkImageView thumbnail;
        public TextView title;
        public TextView tvAd;
        public TextView genre;
    }

}
