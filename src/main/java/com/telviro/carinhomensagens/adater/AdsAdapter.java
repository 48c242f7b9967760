/*
 * Feeds a list view with ad rows, each showing a thumbnail loaded over the network by Volley plus
 * a title and genre text. The rows come from items, which starts as the same list object as
 * allItems. AdsFilter reads allItems as its search source and may replace items with a new match
 * list, after which getCount, getItem and getView follow that list. Rows are recycled through a
 * holder kept in each view's tag.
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
import com.telviro.carinhomensagens.model.AdItem;

import java.util.List;

public class AdsAdapter
extends BaseAdapter {
    Activity activity;
    private Filter filter;
    /**
     * Last match list built by AdsFilter; only the filter assigns it, and it stays null until the
     * first non-empty query.
     */
    List<AdItem> filteredItems;
    private LayoutInflater inflater;
    /**
     * List currently shown; getCount, getItem and getView all read it, and AdsFilter swaps it for
     * the result of a non-empty search.
     */
    List<AdItem> items;
    /**
     * Search source for every query; the filter never writes to it, so an empty query brings back
     * the full list.
     */
    List<AdItem> allItems;
    /**
     * Shared Volley image loader from the application singleton, handed to each NetworkImageView
     * when a row is bound.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public AdsAdapter(Activity activity, List<AdItem> list) {
        this.activity = activity;
        this.items = list;
        this.allItems = list;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Filter getFilter() {
        // A fresh AdsFilter is built on every call; its only state is the reference to this
        // adapter.
        this.filter = new AdsFilter(this);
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
        // Ids are positions, so an ad's id changes when a search drops rows ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AdsViewHolder adsViewHolder;
        if (view == null) {
            // Inflated without a parent; the lookups below run only for new rows, and recycled
            // rows get the same holder back from the tag.
            view = inflater.inflate(R.layout.list_row_ads, null);
            adsViewHolder = new AdsViewHolder();
            adsViewHolder.thumbnail = view.findViewById(R.id.thumbnail);
            adsViewHolder.title = view.findViewById(R.id.title);
            adsViewHolder.genre = view.findViewById(R.id.genre);
            adsViewHolder.tvAd = view.findViewById(R.id.tvad);
            view.setTag(adsViewHolder);
        } else {
            adsViewHolder = (AdsViewHolder)view.getTag();
        }
        TextView textView = adsViewHolder.title;
        TextView genreView = adsViewHolder.genre;
        NetworkImageView thumbnail = adsViewHolder.thumbnail;
        AdItem adItem = this.items.get(position);
        // Binding runs for new and recycled rows alike, so a reused row shows the data of its new
        // position.
        thumbnail.setImageUrl(adItem.getThumbnailUrl(), this.imageLoader);
        textView.setText(adItem.getTitle());
        genreView.setText(adItem.getGenre());
        return view;
    }

    public static class AdsViewHolder {
        public NetworkImageView thumbnail;
        public TextView title;
        public TextView tvAd;
        public TextView genre;
    }

}
