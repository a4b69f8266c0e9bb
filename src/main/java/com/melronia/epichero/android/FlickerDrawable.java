/*
 * Spell-effect drawable that moves along its animation like AnimatedDrawable. On each draw it
 * picks a new random alpha from 150 to 255 and a random rotation of 0 to 359 degrees.
 */
package com.melronia.epichero.android;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import java.util.Random;

public final class FlickerDrawable extends WrapperDrawable {
	private final Transformation transformation;
	private int savedCount;
	private Animation animation;
	private final Random random;

	public FlickerDrawable(final Drawable drawable, final Animation animation) {
		super(drawable);
		this.transformation = new Transformation();
		this.random = new Random();
		this.animation = animation;
	}

	@Override
	public final void draw(final Canvas canvas) {
		drawable.mutate().setAlpha(random.nextInt(106) + 150);
		savedCount = canvas.save();

		if (animation != null) {
			animation.getTransformation(
					AnimationUtils.currentAnimationTimeMillis() - startTime,
					transformation);
			// The rotation pivots at 25,25, the centre of the 50x50 bounds set for spells, so the
			// sprite spins in place while it travels.
			transformation.getMatrix().preRotate(random.nextInt(360), 25f, 25f);
			canvas.concat(transformation.getMatrix());
		}

		drawable.draw(canvas);
		canvas.restoreToCount(savedCount);
	}
}
