/*
 * Quits the looper behind loadingHandler, which ends the Looper.loop call started on the loading
 * dialog's thread.
 */
package com.melronia.epichero;

final class QuitLooperRunnable implements Runnable {

    final AlphaActivity activity;

    QuitLooperRunnable(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void run() {
        activity.loadingHandler.getLooper().quit();
    }
}
