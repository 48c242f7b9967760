/*
 * Starts a new Play_1 DownloadAudioTask with the current messageLink each time the view is
 * clicked, so every click launches its own task.
 */
package com.telviro.carinhomensagens;

import android.view.View;

class StartTaskClickListener implements View.OnClickListener {
    final Play_1 activity;

    StartTaskClickListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.new DownloadAudioTask().execute(activity.messageLink);
    }
}
