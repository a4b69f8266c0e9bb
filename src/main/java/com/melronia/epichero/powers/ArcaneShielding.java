/*
 * Defines a timed power that changes two unit stats while it is active and then takes the change
 * back. applyToUnit walks the parallel statTypes and statValues arrays and hands each pair to
 * applyEffect. removeFromUnit walks them again with each value negated. getLabels and
 * getDescriptions build two arrays that line up row by row for display: an optional description
 * row, one row per stat, then Duration and Reuse. The remaining getters return the constant
 * fields.
 */
package com.melronia.epichero.powers;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;

public final class ArcaneShielding extends ActivePower {
	
	/**
	 * Returned by getPowerId, not by a getter named after the field.
	 */
	private final int rank = 32;
	private final int tier = 0;	
	
	private final int nameRes = R.string.name_power_arcane_shielding;
	private final int iconRes = R.drawable.power_thumb_arcane_shielding;
	private final int descriptionRes = R.string.description_power_arcane_shielding;
	
	private final int baseDuration = 10000;
	private final int cooldown = 10000;
	private final boolean instant = false;
	
	/**
	 * Returned by getCategory.
	 */
	private final int manaCost = 9;
	
	/**
	 * statTypes, statLabels and statValues are parallel, so index i of each describes the same
	 * stat. All three must keep the same length and order.
	 */
	private final int statTypes[] = {1, 5};
	private final String statLabels[] = new String[] {"Defense", "Block"};
	private final int statValues[] = {30, 5};	
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], statValues[i], true);
		}
	}
	
	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			// Passes the same types as applyToUnit with the sign flipped, so the 30 applied there
			// is passed here as -30.
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], -statValues[i], true);
		}
	}
	
	
	@Override
	protected final long getDurationMs() {
		return (long) (baseDuration);
	}	

	
	@Override
	public final int getCooldownMs() {
		return cooldown;
	}
	
	@Override
	public final int getCategory() {
		return manaCost;
	}
	
	
	@Override
	public final Integer getImageResId() {
		return iconRes;
	}
	
	
	@Override
	public final CharSequence[] getLabels() {
		
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
		if (!description.toString().equals("")) {
			labels.add(new SpannableString(description));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			labels.add(new SpannableString(Html.fromHtml(statLabels[i])));
		}
		
		labels.add(new SpannableString(Html.fromHtml("Duration")));
		labels.add(new SpannableString(Html.fromHtml("Reuse")));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}	
	
	
	@Override
	public final CharSequence[] getDescriptions() {
		
		ArrayList<CharSequence> descriptions = new ArrayList<CharSequence>();
		
		CharSequence description = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
		if (!description.toString().equals("")) {
			// When the description text is not empty, getLabels puts that text at this index, so
			// this "*" row keeps both arrays the same length.
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			if (statValues[i] > 0) {
				// The shown value is the table value scaled by rank level and truncated. With a
				// rank level of 3, Defense shows 30*3/5.0 = 18 as "+18", and Block shows 5*3/5.0 =
				// 3 as "+3%" because type 5 is not in the flat list.
				displayString = "+" + (int) (statValues[i]*getRankLevel()/5.0);
			} else {
				displayString = "" + (int) (statValues[i]*getRankLevel()/5.0);
			}
			
			// these stat types are flat values and get no percent sign
			if (!(statTypes[i] == 0
					|| statTypes[i] == 1
					|| statTypes[i] == 14
					|| statTypes[i] == 15
					|| statTypes[i] == 17)) {
				displayString += "%";
			}
			descriptions.add(new SpannableString(Html.fromHtml(displayString)));
		}
		
		// Durations are stored in milliseconds and shown in seconds, so 10000 becomes
		// formatValue(10.0) followed by "s".
		descriptions.add(new SpannableString(Html.fromHtml(formatValue((double) getDurationMs() / 1000) + "s")));
		descriptions.add(new SpannableString(Html.fromHtml(formatValue((double) cooldown / 1000) + "s")));
		
		return descriptions.toArray(new CharSequence[descriptions.size()]);
	}	
	

	@Override
	public final int getNameResource() {
		return nameRes;
	}
	
	
	@Override
	public final int getPowerId() {
		return rank;
	}

	
	@Override
	public final int getTier() {
		return tier;
	}


	public ArcaneShielding() {
		super();
	}
	
	
}
