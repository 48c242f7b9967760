package com.telviro.carinhomensagens;

class CategoriasErrorListener implements c.b.a.v.a_2 {
    final Categorias categorias;

    CategoriasErrorListener(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void a(c.b.a.A error) {
        c.b.a.B.a(categorias.TAG, "Error: " + error.getMessage());
        categorias.swipeRefresh.setRefreshing(false);

        if (error instanceof c.b.a.m) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

        if (error instanceof c.b.a.y) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

        if (error instanceof c.b.a.a_2) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

        if (error instanceof c.b.a.p) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

        if (error instanceof c.b.a.o) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

        if (error instanceof c.b.a.z) {
            if (categorias.tickC == 0) {
                categorias.onPlaceholder();
                categorias.tickC = 1;
            }
        }

    }
}
