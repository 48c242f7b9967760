/*
 * Swipe-to-refresh handler that reloads according to the shared static state: 0 reloads the
 * categories, 1 reloads messages for the selected link, and any other value does nothing.
 */
package com.telviro.carinhomensagens;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class CategoriasRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Categorias categorias;

    CategoriasRefreshListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void onRefresh() {
        if (Categorias.state == 0)
            categorias.loadCategories();
        else if (Categorias.state == 1)
            categorias.loadMessages(Categorias.selectedLink);
    }
}
