/*
 * Ends the whole app process when run by killing the process's own pid, so no code in the process
 * runs after it.
 */
package com.telviro.carinhomensagens;

class ProcessKillRunnable implements Runnable {

    final Categorias activity;

    ProcessKillRunnable(Categorias categorias) {
        super();
        activity = categorias;
    }

    @Override
    public void run() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
