/*
 * Dialog click handler that wraps the stored Uri in an ACTION_VIEW intent and starts it from the
 * activity. The system then chooses which app views it.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUriClickListener implements DialogInterface.OnClickListener {

    final AlphaActivity activity;
    final Uri uri;

    OpenUriClickListener(AlphaActivity alphaActivity, Uri path) {
        activity = alphaActivity;
        uri = path;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        final Intent openUrl = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(openUrl);
    }
}
