/*
 * When its animation ends and the panel is not updating, finishFadeOut starts on dayText; setting
 * isUpdating keeps this listener from starting the next animation.
 */
package com.melronia.epichero;

import android.view.animation.Animation;

final class FlashInAnimListener implements android.view.animation.Animation.AnimationListener {
    final MainMidPanel host;

    FlashInAnimListener(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onAnimationEnd(Animation animation) {
        if(!host.isUpdating) {
            host.dayText.startAnimation(host.finishFadeOut);
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
