package com.telviro.carinhomensagens;

class CategoriasErrorListener2 implements c.b.a.v.a_2 {
    final Categorias activity;

    CategoriasErrorListener2(Categorias activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.A error) {
        c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());
        activity.swipeRefresh.setRefreshing(false);
        if(error instanceof c.b.a.m){
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.y) {
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.a_2) {
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.p) {
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.o) {
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.z) {
            if(activity.tickC == 0) {
                activity.onPlaceholder();
                activity.tickC = 1;
            }
        }
    }
}
