package com.melronia.epichero.powers;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;

/**
 * Timed debuff that turns one enemy unit on its own leader, taking Attack, Attack Speed and Hit
 * from it until it expires.
 */
public final class MindControlPower extends ActivePower {
	
	private final int rank = 21;
	private final int tier = 3;
	
	private final int nameRes = R.string.name_power_mind_control;
	private final int iconRes = R.drawable.power_thumb_mind_control;
	private final int descriptionRes = R.string.description_power_mind_control;
	
	private final int baseDuration = 10000;
	private final int cooldown = 60000;
	
	/**
	 * Target code read by BattleScreen and Hero.collectIds: one enemy unit.
	 */
	private final int category = 14;
	
	private final int statTypes[] = {0, 2, 3};
	private final String statLabels[] = new String[] {"Attack", "Attack Speed", "Hit"};
	private final int statValues[] = {-300, -200, -100};
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], statValues[i], true);
		}
		// The unit's strikes are forced at its own leader, the hero the power is used against.
		unitStats.setTargetId(target.getPosition());
		unitStats.setTargetForced(true);
	}
	
	
	@Override
	protected final void removeFromUnit(UnitStats unitStats) {
		for (int i=0; i<statTypes.length; i++) {
			// Applies the negated values to undo applyToUnit.
			applyEffect(source, target, targetUnits, targetItems, unitStats, statTypes[i], -statValues[i], true);
		}
		unitStats.setTargetForced(false);
		unitStats.setTargetId(0);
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
		return category;
	}
	
	
	@Override
	public final Integer getImageResId() {
		return iconRes;
	}
	
	
	@Override
	public final CharSequence[] getLabels() {
		
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		
		// Rows here pair by index with getDescriptions().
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
			descriptions.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i=0; i < statTypes.length; i++) {
			String displayString;
			// The shown value scales with rank level and truncates.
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
	
	
	public MindControlPower() {
		super();
	}
	
	
}
