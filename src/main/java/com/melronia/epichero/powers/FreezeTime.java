/*
 * Defines a timed power that acts on the target as a whole rather than on stats. applyToUnit puts
 * the BattleUnit values of the target's getAttackSkills and getDefenseSkills maps into casting and
 * pauses the target. removeFromUnit ends the casting and unpauses the target. The duration grows
 * with rank level, while the cooldown stays at 180000 ms.
 */
package com.melronia.epichero.powers;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Freezes the target and its units instead of changing stats. The stat arrays are empty, so the
 * rows are only the optional description, Duration and Reuse.
 */
public final class FreezeTime extends ActivePower {
	
	/**
	 * Returned by getPowerId.
	 */
	private final int rank = 29;
	private final int tier = 3;	
	
	private final int nameRes = R.string.name_power_freeze_time;
	private final int iconRes = R.drawable.power_thumb_freeze_time;
	private final int descriptionRes = R.string.description_power_freeze_time;
	
	private final int baseDuration = 5000;
	/**
	 * Three minutes in milliseconds.
	 */
	private final int cooldown = 180000;
	private final boolean instant = false;
	
	/**
	 * Returned by getCategory.
	 */
	private final int manaCost = 4;
	
	private final int statTypes[] = {};
	private final String statLabels[] = new String[] {};
	private final int statValues[] = {};
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		// Every unit in both rows of the target begins casting before it freezes. unitStats is not
		// used here. Map values must be BattleUnit or the cast throws ClassCastException.
		for (Map.Entry currentEntry : (Set<Map.Entry>) target.getAttackSkills().entrySet()) {
			((BattleUnit) currentEntry.getValue()).beginCasting();
		}
		
		// The defense map is walked the same way, so a unit that appears in both maps gets
		// beginCasting twice.
		for (Map.Entry currentEntry : (Set<Map.Entry>) target.getDefenseSkills().entrySet()) {
			((BattleUnit) currentEntry.getValue()).beginCasting();
		}
		
		// The pause comes after every unit has begun casting. removeFromUnit keeps the same order
		// and finishes casting before it unpauses.
		target.pause();
	}


	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		// Mirrors applyToUnit: every unit in both rows of the target finishes casting, then the
		// target unfreezes.
		for (Map.Entry currentEntry : (Set<Map.Entry>) target.getAttackSkills().entrySet()) {
			((BattleUnit) currentEntry.getValue()).finishCasting();
		}
		
		for (Map.Entry currentEntry : (Set<Map.Entry>) target.getDefenseSkills().entrySet()) {
			((BattleUnit) currentEntry.getValue()).finishCasting();
		}
		
		target.unpause();
	}
	
	
	@Override
	protected final long getDurationMs() {
		// The rank bonus is rankLevel*1000/3.0 ms and the sum is truncated to whole milliseconds.
		// A rank level of 2 gives 5000 + 666.67 = 5666 ms, and a rank level of 3 gives 6000 ms.
		return (long) (baseDuration + getRankLevel() * 1000/3.0);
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
		// Without a description only Duration and Reuse remain, so both arrays hold two rows. With
		// a description they hold three.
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
			// getLabels puts the description text at this index, so this row keeps the two arrays
			// aligned.
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			if (statValues[i] > 0) {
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
		
		// Shows the rank-scaled duration, so a rank level of 2 displays formatValue(5.666)
		// followed by "s".
		descriptions.add(new SpannableString(Html.fromHtml(formatValue((double) getDurationMs() / 1000) + "s")));
		// The 180000 ms cooldown is shown as formatValue(180.0) followed by "s" and does not
		// change with rank.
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


	public FreezeTime() {
		super();
	}
	
	
}
