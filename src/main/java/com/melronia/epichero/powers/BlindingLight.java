/*
 * Defines a timed power that lowers one stat, type 0 labelled Attack. applyToUnit passes -20 to
 * applyEffect and removeFromUnit later passes +20 back. getLabels and getDescriptions build arrays
 * that must line up by index: an optional description row, one row per stat, then Duration and
 * Reuse. getDescriptions puts "*" where getLabels puts the description text. The other getters
 * return constants.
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

public final class BlindingLight extends ActivePower {
	
	/**
	 * Returned by getPowerId.
	 */
	private final int rank = 26;
	private final int tier = 0;	
	
	private final int nameRes = R.string.name_power_blinding_light;
	private final int iconRes = R.drawable.power_thumb_blinding_light;
	private final int descriptionRes = R.string.description_power_blinding_light;
	
	private final int baseDuration = 10000;
	private final int cooldown = 10000;
	private final boolean instant = false;
	
	private final int manaCost = 10;
	
	private final int statTypes[] = {0};
	private final String statLabels[] = new String[] {"Attack"};
	/**
	 * The value is negative, so getDescriptions takes the empty-prefix branch and the minus sign
	 * comes from the number itself.
	 */
	private final int statValues[] = {-20};	
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], statValues[i], true);
		}
	}
	
	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			// Negating -20 gives +20, the reverse of the amount applyToUnit passed.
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
			// Labels come from the fixed statLabels strings, not from resources, and are passed
			// through Html.fromHtml.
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
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			if (statValues[i] > 0) {
				displayString = "+" + (int) (statValues[i]*getRankLevel()/5.0);
			} else {
				// Casting to int truncates toward zero: with a rank level of 3, -20*3/5.0 = -12.0
				// shows "-12", and with 4, -16.0 shows "-16". A zero value would also land here
				// and show "0". Type 0 is in the flat list, so no "%" follows.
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
		
		// getDurationMs gives 10000 ms, shown as formatValue(10.0) followed by "s". The cooldown
		// row uses the same conversion.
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


	public BlindingLight() {
		super();
	}
	
	
}
