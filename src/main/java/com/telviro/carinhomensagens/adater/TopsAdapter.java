/*
 * Lists CategoriaTracker entries with a round thumbnail, title and genre, and narrows them by
 * title in place. items is the very list passed in, so filter clears and refills the caller's list
 * from originalItems, a separate copy, then notifies the view. originalItems is taken at
 * construction and again on the first getView, so entries added to the list between those two
 * points are also searchable. Images come from the shared Universal Image Loader, which is
 * configured each time a row is inflated.
 */
package com.telviro.carinhomensagens.adater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.android.volley.toolbox.NetworkImageView;
import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.model.CategoriaTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopsAdapter
extends BaseAdapter {
    Context context;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * 0 until the first getView has copied items into originalItems again, then 1 for the rest of
     * the adapter's life.
     */
    int initialized = 0;
    LayoutInflater inflater;
    private List<CategoriaTracker> items;
    /**
     * Search source for filter; it keeps every entry while items is narrowed.
     */
    private ArrayList<CategoriaTracker> originalItems;

    public TopsAdapter(Context context, List<CategoriaTracker> list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(this.context);
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(list);
    }

    public void filter(String query) {
        // The query and every title are lower-cased with the device locale, so "Amor" and "amor"
        // select the same rows; only titles are searched, not genres.
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        // items is the caller's list, so emptying and refilling it here changes what the caller
        // holds too.
        this.items.clear();
        // An empty query copies every original entry back, restoring the full list.
        if (lowerQuery.length() == 0) {
            if (lowerQuery.equals("")) {
                for (CategoriaTracker categoriaTracker : this.originalItems) {
                    this.items.add(categoriaTracker);
                }
            }
        } else {
            for (CategoriaTracker categoriaTracker : this.originalItems) {
                // Entries keep their original order; a title that does not contain the query is
                // skipped.
                if (!categoriaTracker.getTitle().toLowerCase(Locale.getDefault()).contains(lowerQuery)) continue;
                this.items.add(categoriaTracker);
            }
        }
        this.notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_row_tops, null);
            // Set whenever a row is inflated: loader threads at priority 3, one memory-cached size
            // per image, disk names from the MD5 of the URI, a disk cache of 52428800 bytes (50 ×
            // 1024 × 1024 = 50 MiB), and LIFO so the newest requests load first.
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(this.context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).diskCacheSize(52428800).tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).build();
            this.imageLoader.init(config);
            TopsViewHolder topsViewHolder = new TopsViewHolder();
            topsViewHolder.thumbnail = view.findViewById(R.id.thumbnail);
            topsViewHolder.title = view.findViewById(R.id.title);
            topsViewHolder.genre = view.findViewById(R.id.genre);
            topsViewHolder.tvAd = view.findViewById(R.id.tvad);
            topsViewHolder.relRow = view.findViewById(R.id.relrow);
            view.setTag(topsViewHolder);
        }
        // Read for new and recycled rows alike, because a new row had its holder set on the tag
        // just above.
        TopsViewHolder topsViewHolder = (TopsViewHolder)view.getTag();
        TextView titleView = topsViewHolder.title;
        TextView genreView = topsViewHolder.genre;
        // On the first bind, the list used for filtering is set to the current items
        if (this.initialized == 0) {
            // Copying here as well as in the constructor captures what the list held when the
            // first row was drawn; later binds skip this block.
            this.originalItems.clear();
            this.originalItems.addAll(this.items);
            this.initialized = 1;
        }
        CategoriaTracker categoriaTracker = this.items.get(position);
        int color = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getRandomColor();
        // The placeholder shows the first character of the title on a random Material color picked
        // again on each bind; an empty title makes substring throw.
        com.amulyakhare.textdrawable.TextDrawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().withBorder(4).endConfig().round().build(categoriaTracker.getTitle().substring(0, 1), color);
        // The launcher icon shows while loading, and the letter drawable appears only for an empty
        // URI or a failed load.
        this.imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_launcher).showImageForEmptyUri(textDrawable).showImageOnFail(textDrawable).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // thumbnail is declared as a NetworkImageView, a subclass of ImageView, and Universal
        // Image Loader fills it as a plain ImageView.
        this.imageLoader.displayImage(categoriaTracker.getImage(), topsViewHolder.thumbnail, this.imageOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(), new TopsImageListener(this));
        titleView.setText(categoriaTracker.getTitle());
        genreView.setText(categoriaTracker.getGenre());
        return view;
    }

    public static class TopsViewHolder {
        public NetworkImageView thumbnail;
        public TextView title;
        public TextView tvAd;
        public TextView genre;
        public RelativeLayout relRow;
    }

}
