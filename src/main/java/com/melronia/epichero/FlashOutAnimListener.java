/*
 * When its animation ends and the panel is not updating, finishFadeIn starts on dayText; setting
 * isUpdating keeps this listener from starting the next animation.
 */
package com.melronia.epichero;

import android.view.animation.Animation;

final class FlashOutAnimListener implements android.view.animation.Animation.AnimationListener {
    final MainMidPanel host;

    FlashOutAnimListener(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onAnimationEnd(Animation animation) {
        if(!host.isUpdating) {
            host.dayText.startAnimation(host.finishFadeIn);
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
