/*
 * Defines a combat power with one effect, type 14 with value 1350, labelled "Max Health". apply
 * hands the effect to the inherited applyEffect with the chosen stats. getLabels and
 * getDescriptions build two arrays whose entries correspond by index: the names come first, then
 * the values scaled by getRankLevel(). The description string is read through
 * AlphaActivity.instance, so both display methods depend on that static field being set.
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

public final class PowerSturdy extends TargetedPower {
	private final int nameRes = R.string.name_power_sturdy;
	private final int level = 0;
	private final int thumbRes = R.drawable.power_thumb_sturdy;
	private final int descRes = R.string.description_power_sturdy;
	private final int category = 0;
	/**
	 * All three arrays are indexed together up to effectTypes.length, so they must hold the same
	 * number of entries.
	 */
	private final int[] effectTypes = new int[] {14};
	private final String[] effectLabels = new String[] {"Max Health"};
	private final int[] effectValues = new int[] {1350};
	
	public PowerSturdy() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				// Without a target, the user's own stats are passed in its place.
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_sturdy;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_sturdy));
		
		// The description entry is added only when its parsed text is non-empty. getDescriptions
		// applies the same test to its "*" placeholder so that the arrays stay aligned.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_sturdy));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: if getRankLevel() gives 2, then 2 * 1350 = 2700 and 2700 / 5.0 = 540.0,
			// giving "+540". Type 14 is in the flat list, so no "%" is added. The int cast
			// truncates any fraction toward zero.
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
	 * getPowerId returns the level field, which is 0 here. getTier returns the category field,
	 * also 0.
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
