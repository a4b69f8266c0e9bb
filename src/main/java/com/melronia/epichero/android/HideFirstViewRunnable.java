/*
 * Posted by showCard 6500 ms after showing a card; it makes the first preview transparent and
 * removes it from the layout.
 */
package com.melronia.epichero.android;

import android.view.View;

final class HideFirstViewRunnable implements Runnable {
	final BattleEffectView owner;

	HideFirstViewRunnable(final BattleEffectView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.firstImage.setAlpha(0);
		owner.firstImage.setVisibility(View.GONE);
	}
}
