/*
 * Offers an options dialog on a long press in the messages list, but only when Categorias.state is
 * 1. The pressed item's link is stored in the static Categorias.selectedLink, which
 * ShareDialogClickListener reads when an option is picked. The other strings are handed to that
 * listener to build the share text.
 */
package com.telviro.carinhomensagens;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.model.MensagemTexto;

class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {

    final CategoriasResponseListener2 parent;

    FavoriteLongClickListener(CategoriasResponseListener2 parent) {
        this.parent = parent;
    }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		if (Categorias.state == 1) {

			final MensagemTexto item = (MensagemTexto) parent.getItemAtPosition(position);
            Categorias.selectedLink = item.getLink();

            String addToFavorites = this.parent.categorias.getResources().getString(R.string.adfav);
            String options = this.parent.categorias.getResources().getString(R.string.opcoes);
            String shareApp = this.parent.categorias.getResources().getString(R.string.compartap);
            String hello = this.parent.categorias.getResources().getString(R.string.ola);
            String download = this.parent.categorias.getResources().getString(R.string.baixe);
            String appName = this.parent.categorias.getResources().getString(R.string.app_name);
            String listen = this.parent.categorias.getResources().getString(R.string.ouca);
            String shareUsing = this.parent.categorias.getResources().getString(R.string.compu);

            // The order of this array sets the dialog indices: 0 saves a favourite and 1 shares
            // the app, matching the cases in ShareDialogClickListener.
            CharSequence[] list = {addToFavorites, shareApp};
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.parent.categorias);
            dialog.setTitle(options);
            dialog.setItems(list, new ShareDialogClickListener(this, hello, download, appName, listen, shareUsing));
            dialog.show();
		}
		// Returning true consumes the long press in every state, so no click event follows it.
		return true;
	}
}
