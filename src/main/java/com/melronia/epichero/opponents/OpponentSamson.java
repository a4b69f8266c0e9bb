/*
 * Defines one battle opponent on top of BattleBase. The constructor sets a localized display name
 * and fills the inherited cardIds and unitIds arrays. Fixed overrides return its drawable
 * resource, its rating band and its opponent id. createPanel assembles a vertical panel holding a
 * header and one quote chosen at random. The constructor needs AlphaActivity.instance to be set,
 * and createPanel needs the inherited listener, so the panel can only be built once both exist.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Samson;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSamson extends BattleBase {
	public OpponentSamson() {
		new Samson();
		// The name is read from string resources through the static AlphaActivity.instance, so
		// constructing this opponent before that field is set throws a NullPointerException.
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_samson));
		
		// Eight card ids, followed below by two unit ids, kept in the order listed.
		cardIds = new Integer[] { 4003, 2104, 2133, 
				3024, 3053, 3054, 3012, 
				3038
		};
		
		unitIds = new Integer[] {
				14, 
				15
		};
	}
	
	@Override
	public int getMaxHp() {
		return R.drawable.opponent_samson;
	}
	
	/**
	 * With getMinRating this gives the band 2500 to 12499. It starts right after the 500–2499 band
	 * of the mid-level opponents here and ends one below OpponentSinmara's minimum of 12500.
	 */
	@Override
	public long getMaxRating() {
		return 12499L;
	}

	@Override
	public long getMinRating() {
		return 2500L;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public LinearLayout createPanel() {
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		// The header is added before the quote so that it sits above it in the vertical layout.
		addHeader(LL);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(
			Html.fromHtml(
				"\"While exploring I was once attacked by an Asiatic Lion. I simply grabbed it and ripped it apart," +
				" as the spirit of God moved upon me and divinely empowered me. It profoundly affected me and I haven't forgotten it to this day.\"")));
		
		spans.add(new SpannableString(
			Html.fromHtml(
				"\"The Philistines and I never saw eye to eye. " +
				"They were pursuing me so I too refuge from them in a cave in the rock of Etam. " +
				"An army of Philistines went up and demanded from 3000 men of Judah to deliver me to them. "+
				"With my consent, they tied me up with two new ropes and are about to " +
				"hand me over to the Philistines when I broke free. " +
				"Using the jawbone of an donkey, I slayed one thousand Philistines.\"")));
		
		spans.add(new SpannableString(
				Html.fromHtml(
					"\"One day the Philistine leaders assembled in a temple for a religious sacrifice to Dagon, one of their most important deities, for having delivered me into their hands. " +
					"They summoned me so that people can gather on the roof to watch. " +
					"Then I prayed to God, 'remember me, I pray thee, and strengthen me, I pray thee, only this once, O God, that I may be at once avenged of the Philistines for my two eyes.' " +
					"I then pulled two pillars together, and down came the temple on the rulers and all the people in it.\"")));

		// nextInt(spans.size()) returns an index from 0 to size-1 with equal odds, so each of the
		// three quotes shows one time in three. The list must stay non-empty, because nextInt(0)
		// throws IllegalArgumentException.
		addText(LL, spans.get(new Random().nextInt(spans.size())));
		return LL;
	}
}
