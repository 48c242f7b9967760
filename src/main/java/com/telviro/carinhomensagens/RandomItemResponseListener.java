/*
 * Volley success callback that picks one random object from a JSON array and adds it to
 * partnerItems as an AdItem, unless its link points at this app's own package. The package is
 * whatever follows the last "=" in link1. When it matches the app's package name, the item is
 * dropped and loadPartners runs again.
 */
package com.telviro.carinhomensagens;

import android.util.Log;

import com.telviro.carinhomensagens.model.AdItem;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RandomItemResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final Categorias activity;

    RandomItemResponseListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        Log.d(Categorias.TAG, jsonArray.toString());
        int max = jsonArray.length() - 1;
        // An empty array returns here, so nextInt never gets a zero bound, which would throw, and
        // the adapter is not notified.
        if (max < 0) return;
        int min = 0;
        Random random = new Random();
        // Gives an index from 0 to max inclusive, e.g. 4 objects give max 3 and an index between 0
        // and 3.
        int randomNum = random.nextInt((max - min) + 1) + min;
        try {
            JSONObject obj = jsonArray.getJSONObject(randomNum + min);
            AdItem item = new AdItem();
            item.setTitle(obj.getString("titulo"));
            item.setImage(obj.getString("imagem"));
            item.setLink(obj.getString("link1"));
            item.setGenre(obj.getString("genero"));
            item.setStream(obj.getString("stream"));

            String link = obj.getString("link1");
            // An empty link1 adds nothing. A link without "=" is added without any package check.
            if (link.length() > 0) {
                if (link.contains("=")) {
                    int index = link.lastIndexOf("=");
                    if (index != -1) {
                        // Example: for "...details?id=com.example.app" the index moves past "=",
                        // and packageName becomes "com.example.app".
                        index += "=".length();
                        String packageName = link.substring(index, link.length());
                        // An entry pointing to this app itself is skipped and another one is loaded
                        if (activity.getPackageName().equals(packageName))
                            activity.loadPartners();
                        else {
                            // Each accepted item is added before updateLoadingVisibility runs, so
                            // that call sees the new size.
                            activity.partnerItems.add(item);
                            activity.updateLoadingVisibility();
                        }
                    }
                } else {
                    activity.partnerItems.add(item);
                    activity.updateLoadingVisibility();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is notified even when nothing was added or a JSON key was missing.
        activity.partnersAdapter.notifyDataSetChanged();
    }

}
