/*
 * Blinks the research progress bar's secondary progress. animationsEnabled works as a toggle: each
 * animation start and each end flips the secondary progress between secondaryProgress and 0 and
 * inverts the flag. On end, unless isUpdating is set, researchFadeOut is started on the bar.
 */
package com.melronia.epichero;

import android.view.animation.Animation;

final class FadeLoopAnimListener implements android.view.animation.Animation.AnimationListener {
    final MainMidPanel host;

    FadeLoopAnimListener(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onAnimationEnd(Animation animation) {
        // With isUpdating set, the end event neither starts the next animation nor flips the flag.
        if(!host.isUpdating) {
            host.researchProgressBar.startAnimation(host.researchFadeOut);
            // E.g. flag true at end: secondary progress shows secondaryProgress and the flag
            // becomes false, so the next event sets it to 0.
            if(host.animationsEnabled) {
                host.researchProgressBar.setSecondaryProgress(host.secondaryProgress);
                host.animationsEnabled = false;
            } else {
                host.researchProgressBar.setSecondaryProgress(0);
                host.animationsEnabled = true;
            }
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
        if(host.animationsEnabled) {
            host.researchProgressBar.setSecondaryProgress(host.secondaryProgress);
            host.animationsEnabled = false;
        } else {
            host.researchProgressBar.setSecondaryProgress(0);
            host.animationsEnabled = true;
        }
    }
}
