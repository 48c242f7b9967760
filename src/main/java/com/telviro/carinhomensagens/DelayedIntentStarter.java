/*
 * Runnable that starts a prepared intent from the activity held by its owning item click listener,
 * so the start can be posted and run later.
 */
package com.telviro.carinhomensagens;

import android.content.Intent;

class DelayedIntentStarter implements Runnable {
    final EnviadosItemClickListener owner;
    final Intent intent;

    DelayedIntentStarter(EnviadosItemClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.enviados.startActivity(intent);
    }
}
