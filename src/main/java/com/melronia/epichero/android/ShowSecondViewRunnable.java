/*
 * Raises the second preview image to full opacity once the start listener has posted it.
 */
package com.melronia.epichero.android;

final class ShowSecondViewRunnable implements Runnable {
	final SecondViewAnimationListener listener;

	ShowSecondViewRunnable(final SecondViewAnimationListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.owner.secondImage.setAlpha(255);
	}
}
