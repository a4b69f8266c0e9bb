/*
 * Raises the first preview image to full opacity once the start listener has posted it.
 */
package com.melronia.epichero.android;

final class ShowFirstViewRunnable implements Runnable {
	final FirstViewAnimationListener listener;

	ShowFirstViewRunnable(final FirstViewAnimationListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.owner.firstImage.setAlpha(255);
	}
}
