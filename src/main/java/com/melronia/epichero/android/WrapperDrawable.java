package com.melronia.epichero.android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable that delegates its work to a wrapped drawable.
 */
public class WrapperDrawable extends Drawable {

	/** Drawable being wrapped. */
	protected Drawable drawable;

	/**
	 * Clock origin for subclass animations. It starts at 0 and changes only through advanceTime.
	 */
	protected long startTime;

	private boolean mutated;

	/**
	 * Creates a new wrapper drawable.
	 * 
	 * @param drawable
	 *            the drawable to wrap.
	 */
	public WrapperDrawable(final Drawable drawable) {
		super();
		this.drawable = drawable;
		this.startTime = 0;
	}

	/**
	 * Moves the start time of the animation forward.
	 * @param offset The amount of time to push the animation forward in time.
	 */
	public final void advanceTime(final long offset) {
		startTime += offset;
	}

	@Override
	public void draw(final Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		// -1, meaning no intrinsic size, when nothing is wrapped.
		return drawable != null ? drawable.getIntrinsicHeight() : -1;
	}

	@Override
	public int getIntrinsicWidth() {
		return drawable != null ? drawable.getIntrinsicWidth() : -1;
	}

	@Override
	public int getOpacity() {
		// Reports TRANSPARENT when nothing is wrapped.
		return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
	}

	@Override
	public Drawable mutate() {
		// Mutates the wrapped drawable only once. onDraw calls mutate every frame, and the flag
		// turns the later calls into no-ops.
		if (drawable != null && !mutated && super.mutate() == this) {
			drawable.mutate();
			mutated = true;
		}

		return this;
	}

	@Override
	public void setAlpha(final int alpha) {
		if (drawable != null) {
			drawable.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(final ColorFilter filter) {
		if (drawable != null) {
			drawable.setColorFilter(filter);
		}
	}

	@Override
	public void setDither(final boolean dither) {
		if (drawable != null) {
			drawable.setDither(dither);
		}
	}

	@Override
	public void setFilterBitmap(final boolean filterBitmap) {
		if (drawable != null) {
			drawable.setFilterBitmap(filterBitmap);
		}
	}
}
