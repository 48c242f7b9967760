/*
 * Ad listener bound to a Play_1 activity. When the ad is closed, it shuts down the activity's
 * player if one exists and then finishes the activity.
 */
package com.telviro.carinhomensagens;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
    final Play_1 activity;

    AdCloseListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Every path ends in finish(), including the catch, so a failure while stopping or
        // releasing the player still closes the screen.
        try {
            if (activity.player != null) {
                activity.player.setPlayWhenReady(false);
                activity.player.stop();
                activity.player.release();
                activity.finish();
            } else {
                activity.finish();
            }
        } catch (Exception error) {
            error.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public void onAdLoaded() {

    }
}
