/*
 * When its animation ends and isUpdating is false, researchFadeIn starts on the research progress
 * bar; start and repeat events do nothing.
 */
package com.melronia.epichero;

import android.view.animation.Animation;

final class PulseAnimListener implements android.view.animation.Animation.AnimationListener {
    final MainMidPanel host;

    PulseAnimListener(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }
	
    public final void onAnimationEnd(Animation animation) {
        if(!host.isUpdating) {
            host.researchProgressBar.startAnimation(host.researchFadeIn);
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
