/*
 * Defines the Atlas opponent as a BattleBase with fixed card and unit id lists, a display name
 * taken from string resources, and a fixed rating band. The constructor reads the name through the
 * static AlphaActivity.instance, so that must be set before this opponent is built. Each call to
 * createPanel builds a new vertical panel with the inherited header followed by one of three
 * quotes picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Atlas;

import java.util.ArrayList;
import java.util.Random;

public final class AtlasOpponent extends BattleBase {
	public AtlasOpponent() {
		// the unit instance is not kept
		new Atlas();
		// AlphaActivity.instance is dereferenced here, so building this opponent while that static
		// is null throws NullPointerException.
		setName(AlphaActivity.instance.getString(R.string.name_unit_atlas));

		// Fills the inherited cardIds and unitIds fields with new arrays, so each opponent
		// instance owns its own copies.
		cardIds = new Integer[] { 36, 4007, 2125, 3056, 3020, 3055, 3026,
				3049, 3052 };
		unitIds = new Integer[] { 17, 39 };
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener is dereferenced without a check, so it must be set before
		// createPanel runs; its activity is the Context for the new view.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		// The header is added before the quote so that, in this vertical layout, it sits above the
		// text.
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"My brother Menoetius and I sided with the Titans in their war against the Olympians, the Titanomachy. "
				+ "As punishment, Zeus condemned me to stand at the western edge of Gaia and hold up the Sky on my shoulders.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"Hercules came to me once and offered to hold up the heavens while I got him apples from my daughters that tend Hera's garden. "
				+ "Upon my return with the apples, however, I attempted to trick Heracles into carrying the sky permanently by offering to deliver the apples for him. "
				+ "Hercules agreed with my offer, asking only that I take the sky again for a few minutes so he could rearrange his cloak as padding on his shoulders. "
				+ "When I set down the apples and took the heavens upon my shoulders again, Heracles took the apples and ran away.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"Once Perseus revealed Medusa's head to me, turning me to stone. "
				+ "Unfortunately, it didn't last and now I'm stuck holding up the heavens once again.\""
		)));

		Random random = new Random();
		// nextInt(size) yields 0 to size-1, here 0, 1 or 2. The list always holds three entries,
		// so the bound is never zero and nextInt cannot throw. A new Random on each call means two
		// panels in a row can show the same quote.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_atlas;
	}

	@Override
	public Integer getOpponentId() {
		// All eleven opponents in these files return the same id, 100.
		return 100;
	}

	@Override
	public long getMinRating() {
		return 12500L;
	}

	@Override
	public long getMaxRating() {
		// -1 appears here only together with a minimum of 12500. The same pairing is used by every
		// top-band opponent in these files.
		return -1L;
	}
}
