/*
 * End listener for move effects. When the animation finishes, it queues the effect id in
 * expiredEffects, and the next onDraw removes that drawable and its alpha.
 */
package com.melronia.epichero.android;

import android.view.animation.Animation;

final class ShortEffectEndListener implements Animation.AnimationListener {
	final BattleEffectView owner;
	final int effectId;

	ShortEffectEndListener(final BattleEffectView owner, final int effectId) {
		super();
		this.owner = owner;
		this.effectId = effectId;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		owner.expiredEffects.add(effectId);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}
}
