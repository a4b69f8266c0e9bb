/*
 * Declares an opponent for the 0 to 499 rating band on BattleBase. The constructor fills the name
 * and the id arrays. Constant overrides describe its resource, band and id. createPanel returns a
 * newly built vertical panel with a header and one of three quotes drawn at random.
 * AlphaActivity.instance must exist when the constructor runs, and the inherited listener must
 * exist when createPanel runs.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Scathach;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentScathach extends BattleBase {
	public OpponentScathach() {
		new Scathach();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_scathach));
		
		// Eight card ids and two unit ids, stored in the order listed.
		cardIds = new Integer[] { 30, 2072, 2073, 
				2110, 2050, 3045, 
				3018, 3037
		};
		
		unitIds = new Integer[] {
				2, 
				7
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_scathach;
	}
	
	/**
	 * Same 0–499 band as OpponentSatyr, OpponentShieldmaiden, OpponentSiggeir, OpponentSigmund and
	 * OpponentSigny.
	 */
	@Override
	public long getMaxRating() {
		return 499L;
	}

	@Override
	public long getMinRating() {
		return 0L;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public LinearLayout createPanel() {
		// The listener's activity serves as the layout context. Width fills the parent and height
		// wraps the content, so the panel grows with the length of the quote that is chosen.
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		addHeader(LL);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(
				Html.fromHtml(
						"\"Truly, this must be someone who has achieved valour somewhere else.\"")));
		
		spans.add(new SpannableString(
				Html.fromHtml(
						"\"I wished to make Cuchulain invincible, and that he should have one feat that was not known to any " +
						"but himself. And I gave him the Helmet of Invisibility, which Manannan mac Lir, the ocean god, brought " +
						"out of Fairy-land; and the mantle of Invisibility made of the precious fleeces from the land of the " +
						"Immortals, even from the Kingdom of Clear Shining; and I gave him his glorious shield, with knobs of " +
						"gold, and chased all round with carvings of animals, and the combats of fighting men, and the sea-wars of the gods.\"")));

		spans.add(new SpannableString(
				Html.fromHtml(
						"\"Blessing and health go with thee! Victorious Hero, Champion of the Kine of Bray! " +
						"Chariot Chief of the two-horsed chariot! Beloved Hero of the gods! Perils await thee; " +
						"alone before the foe I see thee stand, fighting against a multitude, fighting thy own " +
						"companion and friend. Red from many conflicts are thy warrior weapons; by thee men " +
						"and champions will fall; the warriors of Connaught and of Meave, the hosts of Ailill " +
						"and of Fergus scatter before thy sword.\"")));
		
		// The three quotes differ widely in length, so the panel's height depends on which index
		// from 0 to 2 nextInt draws.
		addText(LL, spans.get(new Random().nextInt(spans.size())));
		return LL;
	}
}
