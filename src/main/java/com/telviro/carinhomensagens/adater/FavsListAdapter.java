package com.telviro.carinhomensagens.adater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import c.f.a.b.f_2;

import com.telviro.carinhomensagens.R;
import com.telviro.carinhomensagens.database.Mensagem;

import java.util.ArrayList;
import java.util.List;

public class FavsListAdapter
extends BaseAdapter {
    private static LayoutInflater inflater;
    public static int sharedCount;
    public static int sharedIndex;
    public static String sharedTitle;
    Context context;
    FavsListViewHolder holder;
    private c.f.a.b.d_2 imageOptions;
    private f_2 imageLoader = f_2.g();
    private List<Mensagem> items;
    private ArrayList<Mensagem> itemsCopy;
    int pendingPosition;
    int selectedIndex = 0;

    public FavsListAdapter(Context context, List<Mensagem> list) {
        this.context = context;
        this.items = list;
        inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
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
            c.f.a.b.h config = new c.f.a.b.h.a_2(this.context).h(3).b().b(new c.f.a.a.a.b.c_2()).d(52428800).a(c.f.a.b.a.g.LIFO).a();
            this.imageLoader.a(config);
            this.holder = new FavsListViewHolder();
            this.holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
            this.holder.title = (TextView)view.findViewById(R.id.title);
            view.setTag(this.holder);
        } else {
            this.holder = (FavsListViewHolder)view.getTag();
        }
        ImageView imageView = this.holder.thumbnail;
        TextView textView = this.holder.title;
        Mensagem mensagem = this.items.get(position);
        int color = c.a.a.a.a_2.b.a();
        // Placeholder built from the first two letters of the name
        c.a.a.d_2 textDrawable = c.a.a.d_2.a().e().c(4).a().d().a(mensagem.getNome().replaceAll(" ", "").substring(0, 2), color);
        this.imageOptions = new c.f.a.b.d_2.a_2().c(textDrawable).a(textDrawable).b(textDrawable).a(true).c(true).d(true).a(Bitmap.Config.RGB_565).a();
        this.imageLoader.a(mensagem.getImagem(), imageView, this.imageOptions, new c.f.a.b.f.d_2(), new FavsListImageListener(this));
        textView.setText(d.a.a.a.h.j.a(mensagem.getNome()));
        return view;
    }

    public static class FavsListViewHolder {
        public ImageView thumbnail;
        public TextView title;
    }

}
