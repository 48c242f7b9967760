/*
 * Shows MensagemEnviada entries as rows with a round image and a capitalised name, loading images
 * through Universal Image Loader. getView inflates or recycles a row, configures the shared loader
 * when the row is new, builds a letter placeholder from the name and asks the loader to fill the
 * ImageView. itemsCopy is a separate list filled at construction, so later changes to the caller's
 * list show up in items but not in itemsCopy.
 */
package com.telviro.carinhomensagens.adater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.database.MensagemEnviada;

import java.util.ArrayList;
import java.util.List;

public class FavsAdapter
extends BaseAdapter {
    private LayoutInflater inflater;
    public static int sharedCount;
    public static int sharedIndex;
    public static String sharedTitle;
    Context context;
    /**
     * Holder of the row bound most recently; reassigned on every getView call.
     */
    FavsViewHolder holder;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    /**
     * Process-wide Universal Image Loader singleton, the same instance the other adapters get from
     * getInstance.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private List<MensagemEnviada> items;
    /**
     * Holds the references the constructor's list had at that moment; adding to or clearing the
     * caller's list later leaves it unchanged.
     */
    private ArrayList<MensagemEnviada> itemsCopy;
    int pendingPosition;
    int selectedIndex = 0;

    public FavsAdapter(Context context, List<MensagemEnviada> list) {
        this.context = context;
        this.items = list;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemsCopy = new ArrayList<>();
        this.itemsCopy.clear();
        this.itemsCopy.addAll(list);
        this.selectedIndex = 0;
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
            view = inflater.inflate(R.layout.list_row_favs, null);
            // Applied whenever a new row is inflated: thread priority 3, one cached size per image
            // in memory, disk files named by the MD5 of the URI, a 52428800-byte disk cache (50 ×
            // 1024 × 1024, i.e. 50 MiB), and LIFO order so the most recently requested images load
            // first.
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(this.context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).diskCacheSize(52428800).tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).build();
            this.imageLoader.init(config);
            this.holder = new FavsViewHolder();
            this.holder.thumbnail = view.findViewById(R.id.thumbnail);
            this.holder.title = view.findViewById(R.id.title);
            view.setTag(this.holder);
        } else {
            this.holder = (FavsViewHolder)view.getTag();
        }
        ImageView imageView = this.holder.thumbnail;
        TextView textView = this.holder.title;
        MensagemEnviada mensagemEnviada = this.items.get(position);
        // A new random Material color is picked on each bind, so a row's color is not tied to its
        // item and can change when the row scrolls back into view.
        int color = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getRandomColor();
        // Placeholder built from the first two letters of the name
        com.amulyakhare.textdrawable.TextDrawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().withBorder(4).endConfig().round().build(mensagemEnviada.getNome().replaceAll(" ", "").substring(0, 2), color);
        // The letter drawable is shown while loading, for an empty URI and on failure. Spaces are
        // stripped before taking two characters, so "ana maria" gives "an", and a name with fewer
        // than two non-space characters makes substring throw. Images are cached in memory and on
        // disk and decoded as RGB_565, which uses two bytes per pixel with no alpha.
        this.imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(textDrawable).showImageForEmptyUri(textDrawable).showImageOnFail(textDrawable).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // SimpleImageLoadingListener adds no behaviour, and FavsImageListener receives the
        // progress updates with an empty handler.
        this.imageLoader.displayImage(mensagemEnviada.getImagem(), imageView, this.imageOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(), new FavsImageListener(this));
        // WordUtils.capitalize upper-cases the first letter of each space-separated word, e.g.
        // "ana maria" becomes "Ana Maria".
        textView.setText(org.apache.commons.lang3.text.WordUtils.capitalize(mensagemEnviada.getNome()));
        return view;
    }

    public static class FavsViewHolder {
        public ImageView thumbnail;
        public TextView title;
    }

}
