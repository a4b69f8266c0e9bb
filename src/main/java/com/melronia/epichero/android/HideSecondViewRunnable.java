/*
 * Posted by showCard 6500 ms after showing a card; it makes the second preview transparent and
 * removes it from the layout.
 */
package com.melronia.epichero.android;

import android.view.View;

final class HideSecondViewRunnable implements Runnable {
	final BattleEffectView owner;

	HideSecondViewRunnable(final BattleEffectView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.secondImage.setAlpha(0);
		owner.secondImage.setVisibility(View.GONE);
	}
}
