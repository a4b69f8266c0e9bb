/*
 * Defines a combat power with one effect, type 2 with value 5, labelled "Attack Speed". apply
 * gives the effect to the inherited applyEffect along with a stats object. getLabels and
 * getDescriptions produce two arrays that line up by index, holding the names and the rank-scaled
 * numbers. The description resource is loaded through AlphaActivity.instance, so that field must
 * be non-null when either display method runs.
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

public final class PowerSwiftAttacks extends TargetedPower {
	private final int nameRes = R.string.name_power_swift_attacks;
	private final int level = 18;
	private final int thumbRes = R.drawable.power_thumb_swift_attacks;
	private final int descRes = R.string.description_power_swift_attacks;
	private final int category = 3;
	/**
	 * These parallel arrays are all read with the same index up to effectTypes.length, so a new
	 * effect needs a type, a label and a value.
	 */
	private final int[] effectTypes = new int[] {2};
	private final String[] effectLabels = new String[] {"Attack Speed"};
	private final int[] effectValues = new int[] {5};
	
	public PowerSwiftAttacks() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				// Falls back to the user's stats when no target is set.
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_swift_attacks;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_swift_attacks));
		
		// The description entry appears only when its parsed text is non-empty. getDescriptions
		// adds its "*" under the same condition, which keeps the entries paired.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_swift_attacks));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: if getRankLevel() gives 4, then 4 * 5 = 20 and 20 / 5.0 = 4.0, giving
			// "+4". Type 2 is not a flat type, so the text becomes "+4%". The int cast drops any
			// fraction, and non-positive values get no "+".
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
	 * getPowerId returns the level field, 18, and getTier returns the category field, 3.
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
