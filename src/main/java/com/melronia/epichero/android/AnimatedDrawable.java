/*
 * Draws a wrapped drawable moved by an Animation. Each draw asks the animation for its
 * transformation at the current animation time minus the inherited startTime, applies that matrix
 * to the canvas, draws, then restores the canvas.
 */
package com.melronia.epichero.android;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public final class AnimatedDrawable extends WrapperDrawable {
	private final Transformation transformation;
	private int savedCount;
	private Animation animation;

	public AnimatedDrawable(final Drawable drawable, final Animation animation) {
		super(drawable);
		this.transformation = new Transformation();
		this.animation = animation;
	}

	@Override
	public final void draw(final Canvas canvas) {
		// Restoring to this saved count afterwards keeps the animation matrix from affecting later
		// drawing on the same canvas.
		savedCount = canvas.save();

		if (animation != null) {
			animation.getTransformation(
					AnimationUtils.currentAnimationTimeMillis() - startTime,
					transformation);
			canvas.concat(transformation.getMatrix());
		}

		drawable.draw(canvas);
		canvas.restoreToCount(savedCount);
	}
}
