/*
 * Describes a tier 3 power that passes value 300 for stat id 12, labelled Avoid Critical, to the
 * inherited applyEffect. It aims at target if one is set and otherwise at the acting hero. The two
 * display methods return arrays with the same layout: an optional description row first, then one
 * row per stat.
 */
package com.melronia.epichero.power;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.research.TargetedPower;

import java.util.ArrayList;

public final class PowerCriticalAvoidance extends TargetedPower{
	private final int nameRes = R.string.name_power_critical_avoidance;
	private final int cost = 19;
	private final int thumbRes = R.drawable.power_thumb_critical_avoidance;
	private final int descriptionRes = R.string.description_power_critical_avoidance;
	private final int tier = 3;
	
	/**
	 * statIds, statLabels and statValues are walked with the same index and must stay the same
	 * length.
	 */
	private final int[] statIds = {12};
	private final String[] statLabels = {"Avoid Critical"};
	private final int[] statValues = {300};
	
	@Override
	public void apply(Hero hero, Hero opposingHero) {
		for (int i =0; i < statIds.length; i++) {
			// Without an explicit target the effect falls back to the hero's default target
			if (target == null) {
				applyEffect(hero, opposingHero, null, null, hero.getStats(), statIds[i], statValues[i], true);
			} else {
				applyEffect(hero, opposingHero, null, null, target.getStats(), statIds[i], statValues[i], true);
			}
		}
	}
	
	@Override
	public Integer getImageResId() {
		return thumbRes;
	}

	/**
	 * Html.fromHtml on the resource text needs AlphaActivity.instance to be non-null, and the
	 * description row is added only when the rendered text is not empty.
	 */
	@Override
	public CharSequence[] getLabels() {
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
		if (!description.toString().equals("") ) {
			labels.add(new SpannableString(description));
		}
		for (int i = 0; i < statIds.length; i++) {
			labels.add(new SpannableString(Html.fromHtml(statLabels[i])));
		}
		
		return labels.toArray(new CharSequence[labels.size()]);
	}

	@Override
	public CharSequence[] getDescriptions() {
		ArrayList<CharSequence> effects = new ArrayList<CharSequence>();
		
		Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
		if (!description.toString().equals("")) {
			effects.add(new SpannableString(Html.fromHtml("*")));
		}
		
		for (int i = 0; i < statIds.length; i++) {
			String s;
			if (statValues[i] > 0) {
				s = "+";
			} else {
				s = "";
			}
			// The value is scaled by rank level and truncated: at rank level 1, (int)(1 * 300 /
			// 5.0) = 60. With the "+" prefix, and id 12 outside the flat list, the row reads
			// "+60%".
			s += (int)(getRankLevel() * statValues[i] / 5.0);
			// These stats are shown as flat values, all others as percentages
			if (!(statIds[i] == 0
					|| statIds[i] == 1
					|| statIds[i] == 14
					|| statIds[i] == 15
					|| statIds[i] == 17)) {
				s += "%";
			}
			effects.add(new SpannableString(Html.fromHtml(s)));
		}

		return effects.toArray(new CharSequence[effects.size()]);
	}
	
	@Override
	public int getNameResource() {
		return nameRes;
	}
	
	/**
	 * Returns the cost field, 19, as the id.
	 */
	@Override
	public int getPowerId() {
		return cost;
	}
	
	@Override
	public int getTier() {
		return 3;
	}
}
