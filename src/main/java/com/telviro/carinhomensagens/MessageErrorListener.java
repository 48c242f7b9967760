package com.telviro.carinhomensagens;

class MessageErrorListener implements c.b.a.v.a_2 {
    final CategoriasItemClickListener2 owner;

    MessageErrorListener(CategoriasItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.A error) {
        c.b.a.B.a(Categorias.TAG, "Error: " + error.getMessage());
        owner.activity.swipeRefresh.setRefreshing(false);
        if(error instanceof c.b.a.m){
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.y) {
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.a_2) {
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.p) {
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.o) {
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        } else if(error instanceof c.b.a.z) {
            if(owner.activity.tickC == 0) {
                owner.activity.onPlaceholder();
                owner.activity.tickC = 1;
            }
        }
    }
}
