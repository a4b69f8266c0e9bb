/*
 * Defines a combat power with one effect, type 6 with value 5, labelled "Counter". apply loops
 * over the effect arrays and hands each entry to the inherited applyEffect together with a stats
 * object. getLabels and getDescriptions produce two arrays that match by index: the first holds
 * text names and the second holds numbers scaled by getRankLevel(). Both display methods need
 * AlphaActivity.instance set so that they can load the description string.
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

public final class PowerRiposte extends TargetedPower {
	private final int nameRes = R.string.name_power_riposte;
	private final int level = 5;
	private final int thumbRes = R.drawable.power_thumb_riposte;
	private final int descRes = R.string.description_power_riposte;
	private final int category = 0;
	/**
	 * effectTypes, effectLabels and effectValues are indexed together, so any added effect needs
	 * an entry in every array.
	 */
	private final int[] effectTypes = new int[] {6};
	private final String[] effectLabels = new String[] {"Counter"};
	private final int[] effectValues = new int[] {5};
	
	public PowerRiposte() {
		super();
	}
	
	@Override
	public final void apply(Hero user, Hero enemy) {
		for (int i=0; i < this.effectTypes.length; i++) {
			if (this.target == null) {
				// Uses the user's stats when no target has been chosen.
				applyEffect(user, enemy, null, null, user.getStats(), this.effectTypes[i], this.effectValues[i], true);
			} else {
				applyEffect(user, enemy, null, null, this.target.getStats(), this.effectTypes[i], this.effectValues[i], true);
			}
		}
	}
	
	@Override
	public final Integer getImageResId() {
		return R.drawable.power_thumb_riposte;
	}
	
	@Override
	public final CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_riposte));
		
		// The description entry appears only when its parsed text is non-empty. getDescriptions
		// uses the same check for its "*", which keeps the two arrays the same length.
		if (!description.toString().equals("")) labels.add(new SpannableString(description));
		for (int i=0; i < this.effectTypes.length; i++) labels.add(new SpannableString(Html.fromHtml(this.effectLabels[i])));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}
	
	@Override
	public final CharSequence[] getDescriptions() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_riposte));
		
		if (!description.toString().equals("")) labels.add(new SpannableString(Html.fromHtml("*")));
		for (int i=0; i < this.effectTypes.length; i++) {
			String value;
			// With a value of 5, the shown number equals the rank level: a rank of 2 gives 2 * 5 =
			// 10, and 10 / 5.0 = 2, so the text is "+2". Type 6 is not in the flat list, so the
			// text ends as "+2%". A zero or negative value takes the else branch and gets no plus
			// sign.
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
	 * getPowerId returns the level field, 5, and getTier returns the category field, 0.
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
