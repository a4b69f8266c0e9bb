/*
 * Defines a combat power with one effect, type 1 with value 25, labelled "Defense". apply gives
 * each effect, in order, to the inherited applyEffect. getLabels lists the description and the
 * effect names. getDescriptions lists a "*" marker and the rank-scaled values in matching
 * positions. Both display methods load text through AlphaActivity.instance, so that field must be
 * non-null when they are called.
 */
package com.melronia.epichero.power;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.research.TargetedPower;

import java.util.ArrayList;

public final class PowerStoneskin extends TargetedPower {
	private final int nameRes = R.string.name_power_stoneskin;
	private final int level = 10;
	private final int thumbRes = R.drawable.power_thumb_stoneskin;
	private final int descRes = R.string.description_power_stoneskin;
	private final int category = 2;
	/**
	 * The effect arrays are parallel and share the index i in every loop, so keep their lengths
	 * equal.
	 */
	private final int[] effectTypes = new int[] {1};
	private final String[] effectLabels = new String[] {"Defense"};
	private final int[] effectValues = new int[] {25};
	
	public PowerStoneskin() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				// Each effect gets the target's stats when a target is set, otherwise the
				// user's.
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_stoneskin;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_stoneskin));
		
		// When the parsed description is empty it is left out, and getDescriptions leaves out its
		// "*" by the same test, so the index pairing holds.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_stoneskin));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: with getRankLevel() at 3, 3 * 25 = 75 and 75 / 5.0 = 15.0, which the
			// cast turns into "+15". Type 1 is a flat type, so no "%" follows. A zero or negative
			// value gets no "+".
			if (this.effectValues[i] > 0) value = "+" + (int)((double)(getRankLevel() * this.effectValues[i]) / 5.0);
			else value = "" + (int)((double)(getRankLevel() * this.effectValues[i]) / 5.0);
			
			// flat-value effect types are shown without a percent sign
			if (this.effectTypes[i] != 0 &&
					this.effectTypes[i] != 1 &&
					this.effectTypes[i] != 14 &&
					this.effectTypes[i] != 15 &&
					this.effectTypes[i] != 17) {
				value += "%";
			}
					
			labels.add(new SpannableString(Html.fromHtml(value)));
		}
		
		return labels.toArray(new CharSequence[labels.size()]);
	}

	@Override
	public final int getNameResource() {
		return this.nameRes;
	}

	/**
	 * getPowerId returns the level field, 10, and getTier returns the category field, 2.
	 */
	@Override
	public final int getPowerId() {
		return this.level;
	}

	@Override
	public final int getTier() {
		return this.category;
	}
}
