/*
 * Closes the exit dialog if it is open, then finishes the Categorias activity.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final Categorias activity;

    ExitClickListener(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before finish keeps the dialog's window from outliving the activity that owns
        // it.
        if (activity.exitDialog.isShowing())
            activity.exitDialog.dismiss();

        activity.finish();
    }

}
