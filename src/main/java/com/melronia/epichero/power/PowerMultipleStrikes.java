/*
 * Defines a combat power with one effect, type 8 with value 5, labelled "Combo Attack". apply
 * passes each effect to the inherited applyEffect in array order. getLabels and getDescriptions
 * build two arrays that line up by index for display: getLabels gives the names and
 * getDescriptions gives the rank-scaled numbers. Both display methods read the description string
 * through AlphaActivity.instance, so that static field must be set before either one is called.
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

public final class PowerMultipleStrikes extends TargetedPower {
	private final int nameRes = R.string.name_power_multiple_strikes;
	private final int level = 16;
	private final int thumbRes = R.drawable.power_thumb_multiple_strikes;
	private final int descRes = R.string.description_power_multiple_strikes;
	private final int category = 3;
	/**
	 * effectTypes, effectLabels and effectValues are read with the same index up to
	 * effectTypes.length, so any new effect needs an entry in all three arrays, or an
	 * ArrayIndexOutOfBoundsException follows.
	 */
	private final int[] effectTypes = new int[] {8};
	private final String[] effectLabels = new String[] {"Combo Attack"};
	private final int[] effectValues = new int[] {5};
	
	public PowerMultipleStrikes() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		// With no target set, each effect gets the user's own stats instead.
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_multiple_strikes;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_multiple_strikes));
		
		// When the parsed description is empty, no entry is added. getDescriptions leaves out its
		// "*" under the same test, so the two arrays keep equal length.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_multiple_strikes));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: if getRankLevel() gives 3, then 3 * 5 = 15 and 15 / 5.0 = 3.0, which
			// the cast turns into "+3". Type 8 is not 0, 1, 14, 15 or 17, so the text becomes
			// "+3%". A zero or negative value takes the else branch and gets no plus sign.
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
	 * getPowerId returns the level field, 16, and getTier returns the category field, 3.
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
