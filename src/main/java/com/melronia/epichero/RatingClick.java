/*
 * Dialog button handler that holds a rating fixed at construction and passes it to the panel's
 * onRatingChanged with yourRatingBar and false.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

final class RatingClick implements android.content.DialogInterface.OnClickListener {
    final float rating;
    final MainMidPanel host;

    RatingClick(MainMidPanel mainmidpanel, float f) {
        host = mainmidpanel;
        rating = f;
    }

    public final void onClick(DialogInterface dialog, int which) {
        host.onRatingChanged(host.yourRatingBar, rating, false);
    }
}
