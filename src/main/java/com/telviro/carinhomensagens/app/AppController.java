/*
 * Multidex-enabled Application subclass that keeps a static reference to itself and lazily creates
 * one Volley request queue and one Volley image loader backed by BitmapLruCache. Requests added
 * through addToRequestQueue get a tag, either the caller's or "AppController" when it is empty, so
 * cancelPendingRequests can cancel them by that tag.
 */
package com.telviro.carinhomensagens.app;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.ImageLoader;
import com.telviro.carinhomensagens.util.BitmapLruCache;

public class AppController extends MultiDexApplication {

    public static final String TAG = "AppController";
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static AppController instance;


    public static synchronized AppController getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (imageLoader == null)
            imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
        return this.imageLoader;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Creates the queue on first use. Every later call, including those made inside
     * addToRequestQueue and getImageLoader, clears the queue's response cache.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        } else {
            requestQueue.getCache().clear();
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
