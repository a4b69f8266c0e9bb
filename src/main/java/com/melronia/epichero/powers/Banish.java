/*
 * Defines an instant power that rolls a random number each time it is applied. On success it
 * passes stat type 15 to applyEffect with the unit's current health negated. On failure it shows a
 * short "Banish failed!" toast, but only when the source is not on the opponent side.
 * removeFromUnit does nothing and the duration is 0, so there is no timed part to undo. The label
 * and description arrays line up row by row and have no Duration row, only Reuse.
 */
package com.melronia.epichero.powers;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;
import java.util.Random;

public final class Banish extends ActivePower {
	
	private final int rank = 25;
	private final int tier = 3;	
	
	private final int nameRes = R.string.name_power_banish;
	private final int iconRes = R.drawable.power_thumb_banish;
	private final int descriptionRes = R.string.description_power_banish;
	
	private final int baseDuration = 0;
	private final int cooldown = 30000;
	private final boolean instant = true;
	
	private final int manaCost = 14;
	
	/**
	 * Type -1 is not in the flat list in getDescriptions, so the chance is shown with a percent
	 * sign.
	 */
	private final int statTypes[] = {-1};
	private final String statLabels[] = new String[] {"Success Chance"};
	private final int statValues[] = {10};
	
	
	@Override
	protected final void applyToUnit(UnitStats unitStats) {
		Random generator = new Random();
		// nextInt(100) gives 0 to 99, so randomNum lies in 1 to 100 inclusive.
		int randomNum = generator.nextInt(100) + 1;
		
		// success chance in percent grows with the rank level
		if (randomNum <= statValues[0]*getRankLevel()/5.0) {
			for (int i=0; i<statTypes.length; i++) {
				// The final argument is false here, while the stat-changing powers pass true.
				applyEffect(source, target, targetUnits, targetItems, unitStats, 15, -unitStats.getHealth(), false);
			}
		}
		else if (!source.isOpponentSide()) {
			Toast.makeText(source.getListener().getActivity().getApplicationContext(), "Banish failed!", Toast.LENGTH_SHORT).show();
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
				// With a rank level of 3 this shows 10*3/5.0 = 6 as "+6%", the same chance
				// applyToUnit tests.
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
	
	
	public Banish() {
		super();
	}


}
