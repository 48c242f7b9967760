package com.telviro.carinhomensagens;

class AdCloseListener extends com.google.android.gms.ads.c_2 {
    final Play player;

    AdCloseListener(Play player) {
        this.player = player;
    }

    @Override
    public void I() {
        try {
            if (player.player != null) {
                player.player.setPlayWhenReady(false);
                player.player.stop();
                player.player.release();
                player.finish();
            } else {
                player.finish();
            }
        } catch (Exception error) {
            error.printStackTrace();
            player.finish();
        }
    }

    @Override
    public void L() {

    }
}
