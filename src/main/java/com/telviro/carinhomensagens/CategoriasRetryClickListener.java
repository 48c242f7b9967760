/*
 * Retry button handler that runs the categories load again on the activity it was built with.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class CategoriasRetryClickListener implements View.OnClickListener {
    final Categorias categorias;

    CategoriasRetryClickListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onClick(View v) {
        categorias.loadCategories();
    }
}
