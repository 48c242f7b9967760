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

import c.f.a.b.f_2;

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
    String title;
    String decodedName;
    private Activity activity;
        private static LayoutInflater inflater;
    private String[] keywords;
    private ArrayList<String> tags;
    private List<MensagemTexto> filteredItems = null;
    private ArrayList<MensagemTexto> allItems;
    private f_2 imageLoader = f_2.g();
    String imageUrl;
    private c.f.a.b.d_2 displayOptions;
    MessageListAdapter.ViewHolder viewHolder;

    public MessageListAdapter(Activity activity, List<MensagemTexto> items) {
        this.activity = activity;
        this.filteredItems = items;

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.allItems = new ArrayList<MensagemTexto>();
        this.allItems.addAll(filteredItems);
    }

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

        for (Map.Entry<String, String> entry : map.entrySet()) { // Itera sobre as entradas
            res = res.replaceAll(entry.getKey().toString(), entry.getValue().toString());                     // e substitui cada ocorrência
        }

        return res;
    }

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
                if (p.a().toLowerCase(Locale.getDefault())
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_tops2, null);

            c.f.a.b.h config = new c.f.a.b.h.a_2(activity)
                    .h(3)
                    .b()
                    .b(new c.f.a.a.a.b.c_2())
                    .d(50 * 1024 * 1024)
                    .a(c.f.a.b.a.g.LIFO)
                    .a();

            imageLoader.a(config);
            // getting thumbnail url
            imageUrl = activity.getSharedPreferences("img", Context.MODE_PRIVATE).getString("imagem", null);

            viewHolder = new MessageListAdapter.ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.thumbnail = (CircularNetworkImageView) convertView.findViewById(R.id.thumbnail);
            viewHolder.row = (RelativeLayout) convertView.findViewById(R.id.relrow);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (MessageListAdapter.ViewHolder) convertView.getTag();
        }

        final TextView titleView = viewHolder.title;
        final CircularNetworkImageView thumbNail = viewHolder.thumbnail;
        final RelativeLayout layout = viewHolder.row;

        c.a.a.a.a_2 generator = c.a.a.a.a_2.b;
        int color = generator.a();

        c.a.a.d_2.b_2 builder = c.a.a.d_2.a().e().c(4).a().d();

        try {

            try {
                String name = (filteredItems.get(position).a());

                try {

                    decodedName = URLDecoder.decode(name.substring(name.lastIndexOf('/') + 1), "UTF-8");

                    if (decodedName.contains("15")) {
                        decodedName = decodedName.replaceAll("15", " Mensagem");
                    }

                    title = normalizeTitle(decodedName.toLowerCase());

                    if (title.startsWith(" ")) {
                        title = title.replaceFirst(" ", "");
                    }

                    if (title.startsWith(" ")) {
                        title = title.replaceFirst(" ", "");
                    }

                    if (title.contains("  ")) {
                        title = title.replaceAll("  ", " ");
                    }

                    if (title.contains(" - - - ")) {
                        title = title.replaceAll(" - - - ", " - ");
                    }

                    if (title.contains(" - - ")) {
                        title = title.replaceAll(" - - ", " - ");
                    }

                    if (title.startsWith("-")) {
                        title = title.replaceFirst("-", "");
                    }

                    if (title.startsWith(" Mensagem")) {
                        title = title.replaceFirst(" Mensagem", "Linda Mensagem ");
                    }



                    if (title.endsWith(" ")) {
                        title = title.substring(0, title.length() - 1);
                    }



                    if (title.endsWith("-")) {
                        title = title.substring(0, title.length() - 1);
                        titleView.setText(d.a.a.a.h.j.a(title));
                        c.a.a.d_2 drawable = builder.a(d.a.a.a.h.j.a(title.replaceAll(" ", "").substring(0, 2)), color);
                        displayOptions = new c.f.a.b.d_2.a_2()
                                .d(R.mipmap.ic_launcher)
                                .a(drawable)
                                .b(drawable)
                                .a(true)
                                .c(true)
                                .d(true)
                                .a(Bitmap.Config.RGB_565)
                                .a();
                        imageLoader.a(imageUrl, viewHolder.thumbnail, displayOptions, new c.f.a.b.f.d_2(), new ListImageListener(this));

                    } else {
                        titleView.setText(d.a.a.a.h.j.a(title));
                        c.a.a.d_2 drawable = builder.a(d.a.a.a.h.j.a(title.replaceAll(" ", "").substring(0, 2)), color);
                        displayOptions = new c.f.a.b.d_2.a_2()
                                .d(R.mipmap.ic_launcher)
                                .a(drawable)
                                .b(drawable)
                                .a(true)
                                .c(true)
                                .d(true)
                                .a(Bitmap.Config.RGB_565)
                                .a();
                        imageLoader.a(imageUrl, viewHolder.thumbnail, displayOptions, new c.f.a.b.f.d_2(), new ListImageListenerAlt(this));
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

    public static class ViewHolder {
        public TextView title;
        public CircularNetworkImageView thumbnail;
        public RelativeLayout row;
    }

}
