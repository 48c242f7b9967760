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
            Categorias.categoryLink = item.getLink();

            String strC = this.parent.categorias.getResources().getString(R.string.adfav);
            String strD = this.parent.categorias.getResources().getString(R.string.opcoes);
            String strE = this.parent.categorias.getResources().getString(R.string.compartap);
            String strF = this.parent.categorias.getResources().getString(R.string.ola);
            String strG = this.parent.categorias.getResources().getString(R.string.baixe);
            String strH = this.parent.categorias.getResources().getString(R.string.app_name);
            String strI = this.parent.categorias.getResources().getString(R.string.ouca);
            String strJ = this.parent.categorias.getResources().getString(R.string.compu);
            String strK = this.parent.categorias.getResources().getString(R.string.permi);
            String strL = this.parent.categorias.getResources().getString(R.string.nao);
            String strM = this.parent.categorias.getResources().getString(R.string.preciso);
            String strN = this.parent.categorias.getResources().getString(R.string.vprec);

            CharSequence[] list = {strC, strE};
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.parent.categorias);
            dialog.setTitle(strD);
            dialog.setItems(list, new ShareDialogClickListener(this, strF, strG, strH, strI, strJ));
            dialog.show();
		}
		return true;
	}
}
