/*
 * Describes a tier 0 power with two stat entries: value 10 for stat id 0 (Attack) and 40 for stat
 * id 11 (Critical Damage). Each is fed through the inherited applyEffect on target, or on the
 * acting hero when target is null. The label and value arrays built for display share row order,
 * with an optional description row ahead of the stats.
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

public final class PowerFinesse extends TargetedPower{
	private final int nameRes = R.string.name_power_finesse;
	private final int cost = 6;
	private final int thumbRes = R.drawable.power_thumb_finesse;
	private final int descriptionRes = R.string.description_power_finesse;
	private final int tier = 0;
	
	/**
	 * Entries line up by index across the three arrays, so Attack pairs with id 0 and value 10.
	 */
	private final int[] statIds = {0, 11};
	private final String[] statLabels = {"Attack", "Critical Damage"};
	private final int[] statValues = {10, 40};
	
	@Override
	public void apply(Hero hero, Hero opposingHero) {
		// apply runs applyEffect once per entry, Attack before Critical Damage.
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
			// At rank level 1 Attack shows (int)(1 * 10 / 5.0) = 2 as "+2", flat because id 0 is
			// in the list. Critical Damage shows 8 with a percent sign, "+8%".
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
	
	@Override
	public int getPowerId() {
		return cost;
	}
	
	/**
	 * Returns the literal 0, the same as the tier field.
	 */
	@Override
	public int getTier() {
		return 0;
	}
}
