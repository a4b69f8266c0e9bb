/*
 * Click handler that, unless screen 1 is already current, switches to screen 1 with second
 * argument 0 and shows a short toast about gaining levels.
 */
package com.melronia.epichero;

import android.view.View;
import android.widget.Toast;

final class LevelHintClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    LevelHintClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.getCurrentScreen() != 1) {
            activity.showScreen(1, 0);
            Toast.makeText(activity.getApplicationContext(), "Gain levels through exploration", Toast.LENGTH_SHORT).show();
        }
    }
}
