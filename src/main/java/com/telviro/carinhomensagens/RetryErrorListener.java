package com.telviro.carinhomensagens;

class RetryErrorListener implements c.b.a.v.a_2 {

    final VolleyErrorListener parent;

    RetryErrorListener(VolleyErrorListener volleyErrorListener) {
        super();
        parent = volleyErrorListener;
    }

    @Override
    public void a(c.b.a.A volleyError) {
        c.b.a.B.a(Categorias.TAG, "Error: " + volleyError.getMessage());
        parent.activity.swipeRefresh.setRefreshing(false);
        // Only the first failure of a known kind is reported
        if (volleyError instanceof c.b.a.m) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        } else if (volleyError instanceof c.b.a.y) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        } else if (volleyError instanceof c.b.a.a_2) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        } else if (volleyError instanceof c.b.a.p) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        } else if (volleyError instanceof c.b.a.o) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        } else if (volleyError instanceof c.b.a.z) {
            if (parent.activity.tickC == 0) {
                parent.activity.onPlaceholder();
                parent.activity.tickC = 1;
            }
        }
    }

}
