/*
 * Dialog click handler that passes the stored file's path and the stored path string, in that
 * order, to activity.processFile. Which item was clicked is ignored.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

import java.io.File;

final class FileActionClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;
    final File file;
    final String path;

    FileActionClickListener(AlphaActivity alphaActivity, File fle, String pth) {
        activity = alphaActivity;
        file = fle;
        path = pth;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        activity.processFile(file.getPath(), path);
    }
}
