/*
 * Handles a tap on an ad row: it takes a partner package name from the item's link and, for items
 * whose stream is "anuncio", records an analytics screen hit and opens the link with an
 * ACTION_VIEW intent. Everything is written into the shared Categorias activity, so partnerPackage
 * keeps its value between taps.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.model.AdItem;

class AdItemClickListener implements AdapterView.OnItemClickListener {

    final Categorias categorias;

    AdItemClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		final AdItem item = (AdItem) parent.getItemAtPosition(position);
		String stream = item.getStream();
		String title = item.getTitle();
		String link = item.getLink();

        if ((link != null) && (link.length() > 0)) {
            // The package is the text after the last '=', so a link ending in "?id=a.b" gives
            // "a.b"; a link with no '=' leaves whatever an earlier tap stored.
            int ppos = link.lastIndexOf("=");
            if (ppos != -1) {
                categorias.partnerPackage = link.substring(ppos + 1, link.length());
            }
        }

        if (stream.equals("anuncio")) {

            categorias.analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(categorias);
            // Hits are queued on the device and sent every 1800 seconds.
            categorias.analytics.setLocalDispatchPeriod(1800);
            categorias.tracker = categorias.analytics.newTracker("UA-00000000-0");
            categorias.tracker.enableExceptionReporting(true);
            categorias.tracker.enableAdvertisingIdCollection(true);
            // The screen name joins the title and the partner package, e.g. "Promo Clicado a.b".
            categorias.tracker.setScreenName(title + " Clicado " + categorias.partnerPackage);
            categorias.tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
            categorias.analytics.reportActivityStart(categorias);

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            categorias.startActivity(browserIntent);
        }
	}

}
