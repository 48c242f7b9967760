package com.telviro.carinhomensagens;

import android.view.View;

class StartTaskClickListener implements View.OnClickListener {
    final Play_1 activity;

    StartTaskClickListener(Play_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String permi = activity.getResources().getString(R.string.permi);
        String nao = activity.getResources().getString(R.string.nao);
        String preciso = activity.getResources().getString(R.string.preciso);
        String vprec = activity.getResources().getString(R.string.vprec);
        activity.new DownloadAudioTask().execute(activity.messageLink);
    }
}
