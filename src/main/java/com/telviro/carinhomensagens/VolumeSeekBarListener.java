/*
 * Links a seek bar to the music stream volume of the activity's AudioManager, changing the volume
 * as the bar moves; touch start and stop need no handling.
 */
package com.telviro.carinhomensagens;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Play_1 activity;

    VolumeSeekBarListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is used as the raw volume index with no UI flags. For example, position 7
        // sets index 7, whatever the bar's maximum is.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
