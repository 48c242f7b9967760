package com.telviro.carinhomensagens;

// A user-provided callback to notify a client when an error has been
// produced for a request.
class RetryErrorListener2 implements c.b.a.v.a_2 {

    final ReloadErrorListener parent;

    RetryErrorListener2(ReloadErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(c.b.a.A error) {

        c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());
        parent.categorias.swipeRefresh.setRefreshing(false);

        if (error instanceof c.b.a.m) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.y) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.a_2) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.p) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.o) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
        else if (error instanceof c.b.a.z) {
            if (parent.categorias.tickC != 0) return;
            parent.categorias.onPlaceholder();
            parent.categorias.tickC = 1;
        }
    }
}
