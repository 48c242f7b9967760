/*
 * Backs a list of MensagemTexto rows. It keeps the list it was given as the shown rows, plus its
 * own copy of every item, and filter rebuilds the shown rows from that copy by matching the query
 * against each item's link. For each row, getView builds a readable title from the last segment of
 * the item's link, using URL decoding, normalizeTitle and several cleanup steps. It then shows a
 * round thumbnail loaded by Universal Image Loader from one stored image URL, with a coloured
 * two-letter monogram as the fallback image.
 */
package com.telviro.carinhomensagens.adater;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.model.MensagemTexto;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageListAdapter extends BaseAdapter {

    int failures = 0;

    String previousText;
    /**
     * Scratch field reused on every getView call, so after a bind it holds the title of the last
     * row bound.
     */
    String title;
    /**
     * Scratch field like title: the decoded last link segment of the last row bound.
     */
    String decodedName;
    private Activity activity;
        private LayoutInflater inflater;
    private String[] keywords;
    private ArrayList<String> tags;
    /**
     * The caller's own list, stored by reference: filter clears and refills it, so the caller sees
     * every change and the list must be mutable.
     */
    private List<MensagemTexto> filteredItems = null;
    /**
     * Snapshot of the items taken at construction; filter always rebuilds from this, so items
     * added to the caller's list later are never found by a search.
     */
    private ArrayList<MensagemTexto> allItems;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Read from the "img" preferences only when a new row is inflated, and the same URL is used
     * for every row's thumbnail; a null value makes the loader show the empty-URI image.
     */
    String imageUrl;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    /**
     * Holder of the row currently being bound, reassigned on every getView call.
     */
    MessageListAdapter.ViewHolder viewHolder;

    /**
     * Copies the current contents of items into allItems, while filteredItems stays the same
     * object the caller passed in.
     */
    public MessageListAdapter(Activity activity, List<MensagemTexto> items) {
        this.activity = activity;
        this.filteredItems = items;

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.allItems = new ArrayList<MensagemTexto>();
        this.allItems.addAll(filteredItems);
    }

    /**
     * Each key is a regular expression given to replaceAll, so "\\.", "\\(" and "\\)" match
     * literal characters. In the replacement "\\ ( " the backslash escapes the space, so "("
     * becomes " ( ". A HashMap does not iterate in put order, so overlapping keys such as "femin",
     * "feminino" and "ina " are applied in the map's own order. Every digit is stripped, which is
     * why getView turns "15" into a word before calling this.
     */
    private static String normalizeTitle(String title){
        String res = title;
        Map<String, String> map = new HashMap<String, String>();

        map.put("mp3", "");
        map.put("ff", "");
        map.put("mm", "");
        map.put("wmv", "");
        map.put("\\.", " ");
        map.put("1", "");
        map.put("2", "");
        map.put("3", "");
        map.put("4", "");
        map.put("5", "");
        map.put("6", "");
        map.put("7", "");
        map.put("8", "");
        map.put("9", "");
        map.put("0", "");
        map.put("Mp", " ");
        map.put("&", "");
        map.put("_", " ");
        map.put("%", " ");
        map.put("Wmv", " ");
        map.put("\\(", "\\ ( ");
        map.put("\\)", "\\ ) ");
        map.put("-f ", "- F ");
        map.put("-m ", "- M ");
        map.put("-fem", "");
        map.put("- -", "-");
        map.put("  ", " ");
        map.put("-", " - ");

        map.put("anos", "");
        map.put("femin", "");
        map.put("ina ", " ");
        map.put("feminino", " ");
        map.put("masc", "");
        map.put("ulino", "");
        map.put(" nino", "");
        map.put("feminino", " ");
        map.put(" S ", "");
        map.put("mae", "mãe");
        map.put("--", "-");
        map.put("maes", "mães");
        map.put("aniv", "aniv ");
        map.put("artista", "");
        map.put("trilha", "");

        map.put("aniv ersario", "aniversário ");
        map.put("aniv ersário", "aniversário ");

        // Each pass works on the previous result, so one replacement can create a match for
        // another key; for example, "aniv" to "aniv " produces the "aniv ersario" form that
        // another key rewrites.
        for (Map.Entry<String, String> entry : map.entrySet()) { // Itera sobre as entradas
            res = res.replaceAll(entry.getKey(), entry.getValue());                     // e substitui cada ocorrência
        }

        return res;
    }

    /**
     * Case-insensitive substring match on getLink, using the default locale. An empty query
     * restores every item from allItems. Otherwise, the query "Natal" becomes "natal" and keeps an
     * item whose link is "Feliz-Natal", lowercased to "feliz-natal". A null query throws before
     * the list is cleared. The closing notifyDataSetChanged makes the list view redraw.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        filteredItems.clear();
        if (charText.length() == 0) {
            if (charText.equals("")) {
                for (MensagemTexto p : allItems) {
                    filteredItems.add(p);
                }
            }
        } else {
            for (MensagemTexto p : allItems) {
                if (p.getLink().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    filteredItems.add(p);

                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public MensagemTexto getItem(int location) {
        return filteredItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position in the filtered list doubles as the id, so an item's id changes whenever
        // filtering removes rows before it.
        return position;
    }

    /**
     * Holder pattern: a recycled convertView carries its ViewHolder in its tag, and a new row is
     * inflated and tagged. If building the title throws one of the caught exceptions, the row
     * keeps whatever the recycled view showed, except for text that was already set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_tops2, null);

            // Built and passed to the shared ImageLoader singleton each time a new row is
            // inflated, not once per adapter. It sets a 50 MiB disk cache (52,428,800 bytes),
            // MD5-hashed cache file names and last-in-first-out task order, so the most recently
            // requested rows load first.
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(activity)
                    .threadPriority(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
                    .diskCacheSize(50 * 1024 * 1024)
                    .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                    .build();

            imageLoader.init(config);
            // getting thumbnail url
            imageUrl = activity.getSharedPreferences("img", Context.MODE_PRIVATE).getString("imagem", null);

            viewHolder = new MessageListAdapter.ViewHolder();
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.thumbnail = convertView.findViewById(R.id.thumbnail);
            viewHolder.row = convertView.findViewById(R.id.relrow);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (MessageListAdapter.ViewHolder) convertView.getTag();
        }

        final TextView titleView = viewHolder.title;

        com.amulyakhare.textdrawable.util.ColorGenerator generator = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL;
        // A fresh random Material colour on each bind, so a row's monogram colour can change when
        // it scrolls back into view.
        int color = generator.getRandomColor();

        com.amulyakhare.textdrawable.TextDrawable.IBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().withBorder(4).endConfig().round();

        try {

            try {
                String name = (filteredItems.get(position).getLink());

                try {

                    // Keeps only the text after the last "/", or the whole link if it has none,
                    // since lastIndexOf gives -1 and -1 + 1 is 0. For example,
                    // "a/b/Feliz%20Natal.mp3" gives "Feliz Natal.mp3". A malformed "%" escape
                    // throws IllegalArgumentException, which is caught below.
                    decodedName = URLDecoder.decode(name.substring(name.lastIndexOf('/') + 1), "UTF-8");

                    // Runs before normalizeTitle, which removes all digits, so "15" survives only
                    // as a word: "Amor15" becomes "Amor Mensagem".
                    if (decodedName.contains("15")) {
                        decodedName = decodedName.replaceAll("15", " Mensagem");
                    }

                    // Lowercased first so that keys such as "mp3" and "feminino" match whatever
                    // case the link used.
                    title = normalizeTitle(decodedName.toLowerCase());

                    // This check and the next one together remove at most two leading spaces.
                    if (title.startsWith(" ")) {
                        title = title.replaceFirst(" ", "");
                    }

                    if (title.startsWith(" ")) {
                        title = title.replaceFirst(" ", "");
                    }

                    // A single replaceAll pass halves a run of spaces rather than collapsing it:
                    // four spaces become two.
                    if (title.contains("  ")) {
                        title = title.replaceAll("  ", " ");
                    }

                    // The three-dash pattern is handled before the two-dash one so it is not
                    // split; for example, "a - - - b" becomes "a - b".
                    if (title.contains(" - - - ")) {
                        title = title.replaceAll(" - - - ", " - ");
                    }

                    if (title.contains(" - - ")) {
                        title = title.replaceAll(" - - ", " - ");
                    }

                    // Drops the first character only when it is "-"; any space after it stays.
                    if (title.startsWith("-")) {
                        title = title.replaceFirst("-", "");
                    }

                    if (title.startsWith(" Mensagem")) {
                        title = title.replaceFirst(" Mensagem", "Linda Mensagem ");
                    }



                    // Removes a single trailing space only.
                    if (title.endsWith(" ")) {
                        title = title.substring(0, title.length() - 1);
                    }



                    // The two branches differ only in dropping a trailing "-" and in the listener
                    // passed as displayImage's progress-listener argument.
                    if (title.endsWith("-")) {
                        title = title.substring(0, title.length() - 1);
                        // The text is set before the monogram is built. A title with fewer than
                        // two non-space characters therefore still shows its text, but
                        // substring(0, 2) then throws StringIndexOutOfBoundsException, which the
                        // outermost handler catches, and the thumbnail keeps its previous image.
                        titleView.setText(org.apache.commons.lang3.text.WordUtils.capitalize(title));
                        // Monogram: spaces removed, first two characters kept, then capitalized,
                        // so "feliz natal" gives "Fe".
                        com.amulyakhare.textdrawable.TextDrawable drawable = builder.build(org.apache.commons.lang3.text.WordUtils.capitalize(title.replaceAll(" ", "").substring(0, 2)), color);
                        // Rebuilt on every bind because the fallback drawable differs per row. The
                        // launcher icon shows while the image loads, and the monogram shows for a
                        // missing URL or a failed load.
                        displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                                .showImageOnLoading(R.mipmap.ic_launcher)
                                .showImageForEmptyUri(drawable)
                                .showImageOnFail(drawable)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .considerExifParams(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        imageLoader.displayImage(imageUrl, viewHolder.thumbnail, displayOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(), new ListImageListener(this));

                    } else {
                        titleView.setText(org.apache.commons.lang3.text.WordUtils.capitalize(title));
                        com.amulyakhare.textdrawable.TextDrawable drawable = builder.build(org.apache.commons.lang3.text.WordUtils.capitalize(title.replaceAll(" ", "").substring(0, 2)), color);
                        displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                                .showImageOnLoading(R.mipmap.ic_launcher)
                                .showImageForEmptyUri(drawable)
                                .showImageOnFail(drawable)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .considerExifParams(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        imageLoader.displayImage(imageUrl, viewHolder.thumbnail, displayOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener(), new ListImageListenerAlt(this));
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                }


            } catch (ArrayIndexOutOfBoundsException e) {
                failures = 0;
            }

        } catch (StringIndexOutOfBoundsException e) {
            failures = 0;
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored in the row's tag so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        public TextView title;
        public CircularNetworkImageView thumbnail;
        public RelativeLayout row;
    }

}
