/*
 * Defines a combat power with one effect, type 16 with value 80, labelled "Intelligence". apply
 * hands each effect to the inherited applyEffect. The display methods build two arrays that
 * correspond by index: getLabels gives the description and names, and getDescriptions gives a "*"
 * marker and the values scaled by getRankLevel(). Both need AlphaActivity.instance set so that
 * they can fetch the description string.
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

public final class PowerSuperiorIntellect extends TargetedPower {
	private final int nameRes = R.string.name_power_superior_intellect;
	private final int level = 8;
	private final int thumbRes = R.drawable.power_thumb_superior_intellect;
	private final int descRes = R.string.description_power_superior_intellect;
	private final int category = 1;
	/**
	 * effectTypes, effectLabels and effectValues share one index in every loop, so their lengths
	 * must match.
	 */
	private final int[] effectTypes = new int[] {16};
	private final String[] effectLabels = new String[] {"Intelligence"};
	private final int[] effectValues = new int[] {80};
	
	public PowerSuperiorIntellect() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				// The user's stats stand in when there is no target.
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_superior_intellect;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_superior_intellect));
		
		// An empty parsed description adds nothing. getDescriptions omits its "*" by the same
		// check, so the two arrays stay equal in length.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_superior_intellect));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// Worked case: with getRankLevel() at 2, 2 * 80 = 160 and 160 / 5.0 = 32.0, which
			// gives "+32". Type 16 is not 0, 1, 14, 15 or 17, so the text becomes "+32%". A zero
			// or negative value gets no plus sign.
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
	 * getPowerId returns the level field, 8, and getTier returns the category field, 1.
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
