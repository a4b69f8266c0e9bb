/*
 * Start listener for the second preview image's animation. It makes the image opaque shortly after
 * the animation begins, by posting ShowSecondViewRunnable with a 1 ms delay; the end and repeat
 * callbacks do nothing.
 */
package com.melronia.epichero.android;

import android.view.animation.Animation;

final class SecondViewAnimationListener implements Animation.AnimationListener {
	final BattleEffectView owner;

	SecondViewAnimationListener(final BattleEffectView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		owner.secondImage.postDelayed(new ShowSecondViewRunnable(this), 1);
	}
}
