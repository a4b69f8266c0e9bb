/*
 * Defines an instant power that heals a unit by a share of its maximum health, and that share
 * grows with rank level. The amount is passed to applyEffect as stat type 15. Nothing is undone:
 * removeFromUnit is empty and the duration is 0. The display arrays line up by index, with an
 * optional description row, the Health row and a Reuse row, and no Duration row.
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

public final class DivineRejuvenation extends ActivePower {
	
	private final int rank = 38;
	private final int tier = 3;	
	
	private final int nameRes = R.string.name_power_divine_rejuvenation;
	private final int iconRes = R.drawable.power_thumb_divine_rejuvenation;
	private final int descriptionRes = R.string.description_power_divine_rejuvenation;
	
	private final int baseDuration = 0;
	private final int cooldown = 30000;
	private final boolean instant = true;
	
	private final int manaCost = 3;
	
	private final int statTypes[] = {15};
	private final String statLabels[] = new String[] {"Health"};
	/**
	 * Read as a percent of maximum health at a rank level of 5, not as a flat amount.
	 */
	private final int statValues[] = {5};
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		// heals a percentage of the unit's maximum health
		for (int i=0; i<statTypes.length; i++) {
			// The int product statValues[i]*getRankLevel() is formed first, then divided in
			// floating point. With a rank level of 3 and 1000 maximum health, 15/5.0/100*1000 =
			// 30.0, cast to a heal of 30. The result is truncated, so a small maximum health can
			// round the heal down to 0.
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], (int) (statValues[i]*getRankLevel()/5.0/100 * unitStats.getMaxHealth()), false);
		}		
	}
	
	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		
	}
	
	
	@Override
	protected final long getDurationMs() {
		return baseDuration;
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
				// Shown as the percentage, not the healed amount. A rank level of 3 gives 5*3/5.0
				// = 3, shown as "+3%", the same 3% that applyToUnit takes of maximum health.
				displayString = "+" + (int) (statValues[i]*getRankLevel()/5.0);
			} else {
				displayString = "" + (int) (statValues[i]*getRankLevel()/5.0);
			}
			
			// the heal is a share of the maximum health
			displayString += "%";
			descriptions.add(new SpannableString(Html.fromHtml(displayString)));
		}
		
		// The 30000 ms cooldown is shown as formatValue(30.0) followed by "s".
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
	
	
	public DivineRejuvenation() {
		super();
	}


}
