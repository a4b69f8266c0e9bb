/*
 * Defines a combat power with three effects: type 14 at 2000, type 0 at 50 and type 1 at 20,
 * labelled Health, Attack and Defense. apply passes them to the inherited applyEffect one after
 * another. getLabels and getDescriptions return arrays that pair by index, holding the names and
 * the rank-scaled numbers. Both read the description through AlphaActivity.instance, which must be
 * set before they are called.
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

public final class PowerSuperhuman extends TargetedPower {
	private final int nameRes = R.string.name_power_superhuman;
	private final int level = 14;
	private final int thumbRes = R.drawable.power_thumb_superhuman;
	private final int descRes = R.string.description_power_superhuman;
	private final int category = 2;
	/**
	 * The three arrays are parallel: position 0 pairs type 14 with "Health" and 2000, position 1
	 * pairs type 0 with "Attack" and 50, and position 2 pairs type 1 with "Defense" and 20.
	 * Changing one array means changing all three.
	 */
	private final int[] effectTypes = new int[] {14, 0, 1};
	private final String[] effectLabels = new String[] {"Health", "Attack", "Defense"};
	private final int[] effectValues = new int[] {2000, 50, 20};
	
	public PowerSuperhuman() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		// Applies all three effects in array order, each to the same stats: the target's
		// stats when a target is set, otherwise the user's.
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
		return R.drawable.power_thumb_superhuman;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_superhuman));
		
		// With a non-empty description, the result has four entries: the description followed by
		// the three names. Otherwise it has three. getDescriptions mirrors this with its "*".
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_superhuman));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case at rank 1: 2000 / 5.0 gives "+400", 50 / 5.0 gives "+10" and 20 / 5.0
			// gives "+4". Types 14, 0 and 1 are all flat, so none of these values gets a "%".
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
	 * getPowerId returns the level field, 14, and getTier returns the category field, 2.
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
