package com.telviro.carinhomensagens;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
    final Play_1 player;

    AdCloseListener(Play_1 player) {
        this.player = player;
    }

    @Override
    public void onAdClosed() {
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
    public void onAdLoaded() {

    }
}
