package com.telviro.carinhomensagens.app;

import android.text.TextUtils;

import b.s.c_2;

import c.b.a.u;

import com.android.volley.toolbox.D;
import com.android.volley.toolbox.s;
import com.telviro.carinhomensagens.util.BitmapLruCache;

public class AppController extends c_2 {

    public static final String TAG = "AppController";
    private u requestQueue;
    private s imageLoader;
    private static AppController instance;


    public static synchronized AppController getInstance() {
        return instance;
    }

    public s getImageLoader() {
        getRequestQueue();
        if (imageLoader == null)
            imageLoader = new s(requestQueue, new BitmapLruCache());
        return this.imageLoader;
    }

    public <T> void addToRequestQueue(c.b.a.s<T> req) {
        req.b(TAG);
        getRequestQueue().a(req);
    }

    public <T> void addToRequestQueue(c.b.a.s<T> req, String tag) {
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.a(tag);
        }
    }

    public u getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = D.a(getApplicationContext());
        } else {
            requestQueue.a().clear();
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
