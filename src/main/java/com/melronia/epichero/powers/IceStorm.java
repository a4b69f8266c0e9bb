/*
 * Defines an instant power that passes a fixed -1080 of stat type 15 to applyEffect once per
 * application. It has no timed part: the duration is 0 and removeFromUnit is empty. getLabels and
 * getDescriptions build arrays that line up by index, with an optional description row, the Health
 * row and Reuse, and no Duration row.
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

public final class IceStorm extends ActivePower {
	
	/**
	 * Returned by getPowerId. The tier below is returned by getTier.
	 */
	private final int rank = 23;
	private final int tier = 1;	
	
	private final int nameRes = R.string.name_power_ice_storm;
	private final int iconRes = R.drawable.power_thumb_ice_storm;
	private final int descriptionRes = R.string.description_power_ice_storm;
	
	private final int baseDuration = 0;
	private final int cooldown = 10000;
	private final boolean instant = true;
	
	private final int manaCost = 10;
	
	private final int statTypes[] = {15};
	private final String statLabels[] = new String[] {"Health"};
	/**
	 * The value is negative, so the display takes the empty-prefix branch and shows its own minus
	 * sign.
	 */
	private final int statValues[] = {-1080};
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			// The last argument is true here, while DivineRejuvenation passes false for the same
			// stat type.
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], statValues[i], true);
		}
	}
		
	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		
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
		
		// Only Reuse follows the stat rows, which matches getDescriptions.
		labels.add(new SpannableString(Html.fromHtml("Reuse")));
		
		return labels.toArray(new CharSequence[labels.size()]);
	}	
	
	
	@Override
	public final CharSequence[] getDescriptions() {
		
		ArrayList<CharSequence> descriptions = new ArrayList<CharSequence>();
		
		CharSequence description = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
		if (!description.toString().equals("")) {
			// Keeps this array aligned with getLabels, which puts the description text in the
			// first row.
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			if (statValues[i] > 0) {
				displayString = "+" + (int) (statValues[i]*getRankLevel()/5.0);
			} else {
				// With a rank level of 3 the shown value is -1080*3/5.0 = -648, and with 5 it is
				// -1080. Type 15 is in the flat list, so no "%" follows.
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
		
		// The 10000 ms cooldown is shown as formatValue(10.0) followed by "s".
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
	
	
	public IceStorm() {
		super();
	}
	
	
}
