/*
 * Defines a timed power that lowers four stats at once. applyToUnit passes each negative table
 * value to applyEffect, and removeFromUnit passes the same types with the sign flipped. getLabels
 * and getDescriptions return arrays that line up by index: an optional description row, the four
 * stat rows in table order, then Duration and Reuse.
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

public final class Fear extends ActivePower {
	
	private final int rank = 28;
	private final int tier = 2;	
	
	private final int nameRes = R.string.name_power_fear;
	private final int iconRes = R.drawable.power_thumb_fear;
	private final int descriptionRes = R.string.description_power_fear;
	
	private final int baseDuration = 10000;
	private final int cooldown = 60000;
	private final boolean instant = false;
	
	private final int manaCost = 4;
	
	/**
	 * Parallel to statLabels and statValues: index 0 is Attack with -150, and index 2 is Critical
	 * Strike with -125. Keep the three arrays in step when adding or removing a stat.
	 */
	private final int statTypes[] = {0, 2, 10, 11};
	private final String statLabels[] = new String[] {"Attack", "Attack Speed", "Critical Strike", "Critical Damage"};
	private final int statValues[] = {-150, -175, -125, -125};
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], statValues[i], true);
		}
	}

	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			// Negating each entry gives 150, 175, 125 and 125, the reverse of what applyToUnit
			// passed.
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
			// getLabels puts the description text at this index, so this placeholder keeps both
			// arrays the same length.
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			if (statValues[i] > 0) {
				displayString = "+" + (int) (statValues[i]*getRankLevel()/5.0);
			} else {
				// With a rank level of 3, Attack shows -150*3/5.0 = -90 as "-90". Attack Speed
				// shows -175*3/5.0 = -105 with a "%" added, as "-105%".
				displayString = "" + (int) (statValues[i]*getRankLevel()/5.0);
			}
			
			// these stat types are flat values and get no percent sign
			if (!(statTypes[i] == 0
					|| statTypes[i] == 1
					|| statTypes[i] == 14
					|| statTypes[i] == 15
					|| statTypes[i] == 17)) {
				// Of this power's types only 0 is in the flat list, so types 2, 10 and 11 get the
				// percent sign.
				displayString += "%";
			}
			descriptions.add(new SpannableString(Html.fromHtml(displayString)));
		}
		
		descriptions.add(new SpannableString(Html.fromHtml(formatValue((double) getDurationMs() / 1000) + "s")));
		// The 60000 ms cooldown is shown as formatValue(60.0) followed by "s". The duration row
		// above shows 10000 ms as formatValue(10.0).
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

	
	public Fear() {
		super();
	}
	
	
}
