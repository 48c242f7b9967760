package com.telviro.carinhomensagens;

// A user-provided callback to notify a client when an error has been
// produced for a Categorias request.
class CategoriasErrorHandler implements c.b.a.v.a_2 {

    final Categorias categorias;

    CategoriasErrorHandler(Categorias categorias) {
        this.categorias = categorias;
    }

    @Override
    public void a(c.b.a.A error) {

        c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());

        if (error instanceof c.b.a.m) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.y) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.a_2) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.p) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.o) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.z) {
            if (categorias.tickC != 0) return;
            categorias.onPlaceholder();
            categorias.tickC = 1;
        }
    }
}
