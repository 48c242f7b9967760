/*
 * Click handler that only closes the exit dialog of Categorias.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final Categorias activity;

    DialogDismissClickListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }

}
