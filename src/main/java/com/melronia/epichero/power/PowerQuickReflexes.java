/*
 * Defines a combat power with one effect, type 1 with value 10, labelled "Defense". apply runs the
 * effect through the inherited applyEffect. getLabels and getDescriptions return arrays that pair
 * up by index: the first holds the description and the effect names, the second holds a "*" marker
 * and the rank-scaled values. Both look up the description resource through
 * AlphaActivity.instance, which must be set when they run.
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

public final class PowerQuickReflexes extends TargetedPower {
	private final int nameRes = R.string.name_power_quick_reflexes;
	private final int level = 2;
	private final int thumbRes = R.drawable.power_thumb_quick_reflexes;
	private final int descRes = R.string.description_power_quick_reflexes;
	private final int category = 0;
	/**
	 * These three arrays are parallel: every loop reads them with one index bounded by
	 * effectTypes.length, so their lengths must match.
	 */
	private final int[] effectTypes = new int[] {1};
	private final String[] effectLabels = new String[] {"Defense"};
	private final int[] effectValues = new int[] {10};
	
	public PowerQuickReflexes() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		// Each effect is applied in array order. All of them get the target's stats, or the
		// user's stats when no target is set.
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
		return R.drawable.power_thumb_quick_reflexes;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_quick_reflexes));
		
		// An empty description is skipped here, and getDescriptions skips its "*" under the same
		// condition, so the entries stay aligned one to one.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}	
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_quick_reflexes));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: if getRankLevel() gives 3, then 3 * 10 = 30 and 30 / 5.0 = 6.0, which
			// the cast truncates to 6, giving "+6". Type 1 is in the flat list, so no "%" is
			// appended. Zero or negative values get no "+".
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
	 * getPowerId returns the level field, 2. getTier returns the category field, 0.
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
