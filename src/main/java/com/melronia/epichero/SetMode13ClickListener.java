package com.melronia.epichero;

import android.view.View;

final class SetMode13ClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    SetMode13ClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        // Saves hero and game immediately after switching to text size 13.
        activity.game.setTextSize(13);
        activity.game.getProfileStore().saveHero(activity.game.getHero(), activity.game);
    }
}
