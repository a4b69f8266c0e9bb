package com.melronia.epichero;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

final class LoadingDialogRunnable implements Runnable {

    final AlphaActivity activity;

    LoadingDialogRunnable(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void run() {
        // Runs its own looper so the dialog lives on this thread until the looper is quit
        Looper.prepare();
        activity.loadingDialog = ProgressDialog.show(AlphaActivity.instance, "", "Loading. Please wait...", true);
        // The Handler binds to this thread's looper, and QuitLooperRunnable quits it through
        // loadingHandler.
        activity.loadingHandler = new Handler();
        // Blocks here until the looper is quit.
        Looper.loop();
    }
}
