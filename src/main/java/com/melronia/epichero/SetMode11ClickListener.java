package com.melronia.epichero;

import android.view.View;

final class SetMode11ClickListener implements View.OnClickListener {

    final AlphaActivity activity;

    SetMode11ClickListener(AlphaActivity alphaActivity) {
        activity = alphaActivity;
    }

    @Override
    public final void onClick(View v) {
        // Saves hero and game immediately after switching to text size 11.
        activity.game.setTextSize(11);
        activity.game.getProfileStore().saveHero(activity.game.getHero(), activity.game);
    }
}
