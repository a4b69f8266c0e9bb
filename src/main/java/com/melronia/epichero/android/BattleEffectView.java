/*
 * Custom view that paints short-lived battle effects and manages two card preview images.
 * addMoveEffect and addSpellEffect register a wrapped drawable and its alpha under a random id and
 * start a translate animation. onDraw paints every registered drawable, fades move effects, and
 * keeps redrawing itself by invalidating. The animation end listeners queue ids in expiredEffects,
 * and onDraw drops those ids from both maps after its drawing loop. After detach clears activity
 * and battle, every public entry point returns early.
 */
package com.melronia.epichero.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.cards.PowerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class BattleEffectView extends View {
	private final Runnable hideFirstRunnable;
	private final Runnable hideSecondRunnable;
	private final Animation firstAnimation;
	private final Animation secondAnimation;
	/**
	 * Package-visible so the end listeners can queue ids here; entries are removed only at the end
	 * of onDraw.
	 */
	final ArrayList<Integer> expiredEffects;
	private final Random random;
	/**
	 * Keyed by the ids from nextEffectId; effectAlphas holds the matching per-frame alpha under
	 * the same key.
	 */
	private final HashMap<Integer, WrapperDrawable> effectDrawables;
	private final HashMap<Integer, Integer> effectAlphas;
	private boolean isProcessing;
	private boolean wasSuspended;
	private TranslateAnimation moveAnimation;
	final ImageView firstImage;
	final ImageView secondImage;

	/**
	 * Duration of move effects in milliseconds.
	 */
	private final int shortDuration;
	/**
	 * Duration of spell effects in milliseconds, used by addSpellEffect.
	 */
	private final int longDuration;
	AlphaActivity activity;
	BattleScreen battle;

	public BattleEffectView(final Context context, final BattleScreen battle,
			final int xFirst, final int yFirst, final int xSecond,
			final int ySecond, final int rightOffset, final int bottomOffset) {
		super(context);
		this.hideFirstRunnable = new HideFirstViewRunnable(this);
		this.hideSecondRunnable = new HideSecondViewRunnable(this);

		this.expiredEffects = new ArrayList<Integer>();
		this.random = new Random();
		this.effectDrawables = new HashMap<Integer, WrapperDrawable>();
		this.effectAlphas = new HashMap<Integer, Integer>();
		this.isProcessing = false;

		this.activity = (AlphaActivity) context;
		this.battle = battle;
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		wasSuspended = false;
		this.shortDuration = 500;
		this.longDuration = 6000;

		// Each image has its own hyperspace_in animation and listener, so the two previews can run
		// independently.
		this.firstImage = new ImageView(activity);
		this.secondImage = new ImageView(activity);

		layoutImage(firstImage, xFirst, yFirst, rightOffset, bottomOffset);
		layoutImage(secondImage, xSecond, ySecond, rightOffset, bottomOffset);

		this.firstAnimation = AnimationUtils.loadAnimation(activity, R.anim.hyperspace_in);
		this.secondAnimation = AnimationUtils.loadAnimation(activity, R.anim.hyperspace_in);

		this.firstAnimation.setAnimationListener(
				new FirstViewAnimationListener(this));
		this.secondAnimation.setAnimationListener(
				new SecondViewAnimationListener(this));
	}

	private void layoutImage(final ImageView imageView,
			final int xIndex, final int yIndex, final int rightOffset,
			final int bottomOffset) {
		if (activity == null) {
			return;
		}

		// The height is derived from the width; for example, a rightOffset of 103 gives y = 70.
		final int y = (int)(rightOffset / 1.468571428571429);

		final RelativeLayout.LayoutParams p =
				new RelativeLayout.LayoutParams(rightOffset, y);
		// Places the image's bottom edge 3 px above yIndex + bottomOffset. For example, yIndex 10,
		// bottomOffset 200 and y 70 give a top margin of 137.
		p.setMargins(xIndex, yIndex + bottomOffset - y - 3, 0, 0);
		imageView.setLayoutParams(p);
		imageView.setClickable(true);

		if (activity == null) {
			return;
		}

		activity.addViewToBattleLayout(imageView);
		// Images stay hidden until showCard makes them visible.
		imageView.setVisibility(View.GONE);
	}

	public final void detach() {
		this.activity = null;
		this.battle = null;
	}

	public final void addMoveEffect(final int width, final int height,
			final int source, final int fromXDelta, final int toXDelta,
			final int fromYDelta, final int toYDelta) {
		if (activity == null) {
			return;
		}

		final Drawable effect = activity == null ? null :
			activity.getMainMidPanel().getScreenHelper().getDrawable(source);

		if (effect == null) {
			return;
		}

		effect.setBounds(0, 0, width, height);
		// A repeated random id would replace the earlier entry in both maps.
		final int effectId = nextEffectId();

		moveAnimation =
				new TranslateAnimation(fromXDelta, toXDelta, fromYDelta,
						toYDelta);
		moveAnimation.setAnimationListener(
				new ShortEffectEndListener(this, effectId));
		moveAnimation.setDuration(shortDuration);
		moveAnimation.setRepeatCount(0);
		// The animation is never attached to a view, so it is initialized here before
		// getTransformation is called on it during drawing.
		moveAnimation.initialize(10, 10, 10, 10);
		// Move effects start fully opaque, and onDraw lowers this value by 18 each frame.
		effectAlphas.put(effectId, 255);
		effectDrawables.put(effectId,
				new AnimatedDrawable(effect, moveAnimation));
		moveAnimation.startNow();
	}

	public final void addSpellEffect(final int fromXDelta, final int toXDelta,
			final int fromYDelta, final int toYDelta, final boolean isPositive) {
		if (activity == null) {
			return;
		}

		final Drawable effect;

		if (isPositive) {
			effect = activity.getMainMidPanel().getScreenHelper().getDrawable(R.drawable.animate_spell_friendly);
		} else {
			effect = activity.getMainMidPanel().getScreenHelper().getDrawable(R.drawable.animate_spell_enemy);
		}
		// These 50x50 bounds match the 25,25 rotation pivot used by FlickerDrawable.
		effect.setBounds(0, 0, 50, 50);
		final int effectId = nextEffectId();

		moveAnimation =
				new TranslateAnimation(fromXDelta, toXDelta, fromYDelta,
						toYDelta);
		// The long listener expires the effect after the 6000 ms duration.
		moveAnimation.setAnimationListener(new LongEffectEndListener(this,
				effectId));
		moveAnimation.setDuration(longDuration);
		moveAnimation.setRepeatCount(0);
		moveAnimation.initialize(10, 10, 10, 10);
		effectAlphas.put(effectId, 255);
		effectDrawables.put(effectId,
				new FlickerDrawable(effect, moveAnimation));
		moveAnimation.startNow();
	}

	private int nextEffectId() {
		// Yields a value from 0 up to Integer.MAX_VALUE - 1.
		return random.nextInt(Integer.MAX_VALUE);
	}

	public final void showOnSecondImage(final PowerInfo card) {
		showCard(card, secondImage, secondAnimation, hideSecondRunnable);
	}

	private void showCard(final PowerInfo card, final ImageView image,
			final Animation animation, final Runnable runnable) {
		if (activity == null) {
			return;
		}

		image.setImageBitmap(
				activity.getMainMidPanel().getScreenHelper().getBitmap(card.getImageResId()));
		image.setOnClickListener(new BattleCardClickListener(this, card));
		image.setOnLongClickListener(new BattleCardLongClickListener(this,
				card));
		// The image starts at alpha 0; the animation's start listener raises it to 255 one
		// millisecond later.
		image.setAlpha(0);
		image.setVisibility(View.VISIBLE);
		// Cancelling the pending hide before reposting it means a newly shown card gets a full
		// 6500 ms before it is hidden.
		image.removeCallbacks(runnable);
		image.postDelayed(runnable, 6500);
		image.startAnimation(animation);
	}

	public final void showOnFirstImage(final PowerInfo card) {
		showCard(card, firstImage, firstAnimation, hideFirstRunnable);
	}

	@Override
	protected final void onDraw(final Canvas canvas) {
		if (battle == null) {
			return;
		}

		if (battle.isPaused()) {
			/* If the battle is paused, don't draw anything. */
			wasSuspended = true;
			return;
		} else if (wasSuspended) {
			/*
			 *   If we just came from a suspended state, we must shift the start
			 * time of the animations by the amount of time that we were
			 * suspended. This essentially means that the animations should have
			 * started from after this suspension.
			 * 
			 * Alpha will not be affected by this, so there is no need to tweak
			 * it.
			 */
			for (final Map.Entry<Integer, WrapperDrawable> effectDrawable :
					effectDrawables.entrySet()) {
				effectDrawable.getValue().advanceTime(battle.getPauseStart());
			}

			wasSuspended = false;
		}

		// Skips a nested pass so that the maps are not iterated while this pass is still running.
		if (isProcessing) {
			return;
		}

		isProcessing = true;
		Integer alpha;

		for (final Map.Entry<Integer, WrapperDrawable> effectDrawable :
				effectDrawables.entrySet()) {
			// Move effects fade from 255: frame 1 draws at 237 and frame 14 at 3. At frame 15 the
			// alpha is -15, so the effect is no longer drawn but stays in the map until it
			// expires.
			alpha = effectAlphas.get(effectDrawable.getKey()) - 18;

			if (alpha > 0) {
				if (effectDrawable.getValue() instanceof AnimatedDrawable) {
					effectDrawable.getValue().mutate().setAlpha(alpha);
				}
				else {
					// Flicker effects add the 18 back, so their stored alpha stays at 255 and they
					// set their own random alpha when drawn.
					alpha += 18;
				}

				effectDrawable.getValue().draw(canvas);
			}
			effectAlphas.remove(effectDrawable.getKey());
			effectAlphas.put(effectDrawable.getKey(), alpha);
		}

		// Expired ids are pruned here, after the loop, so that effectDrawables is not changed
		// while it is being iterated.
		for (final Integer effectId : expiredEffects) {
			effectDrawables.remove(effectId);
			effectAlphas.remove(effectId);
		}

		expiredEffects.clear();
		isProcessing = false;
		// Requests the next frame, which keeps the animations running.
		invalidate();
	}
}
