/*
 * Defines one battle opponent for the rating band 500 to 2499, built on BattleBase. The
 * constructor sets the display name, card ids and unit ids, the overrides return fixed values, and
 * createPanel builds the intro panel. The constructor reads AlphaActivity.instance, so that must
 * exist first, and createPanel reads the inherited listener, so that must be set before the panel
 * is built.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.BirdsOfJoyAndSorrow;

import java.util.ArrayList;
import java.util.Random;

public final class BirdsOfJoyAndSorrowUnit extends BattleBase
{
	public BirdsOfJoyAndSorrowUnit()
	{
		new BirdsOfJoyAndSorrow();
		setName(AlphaActivity.instance.getString(R.string.name_unit_birds_of_joy_and_sorrow));
		cardIds = new Integer[]{33, 4017, 2043, 2070, 2090, 3016 ,3030, 3023, 3034};
		unitIds = new Integer[]{11,27};
	}

	@Override
	public long getMinRating()
	{
		return 500L;
	}

	@Override
	public long getMaxRating()
	{
		return 2499L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		// Returns the drawable resource id for this opponent's picture as a plain int.
		return R.drawable.opponent_birds_of_joy_and_sorrow;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		// Html.fromHtml turns each string into styled text, and the escaped \" characters show as
		// literal quotation marks.
		spans.add(new SpannableString(Html.fromHtml("\"No siren did ever so charm the ear of the listener as the listening ear has charmed the soul of the siren.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"The Siren waits thee, singing song for song.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"Blest pair of Sirens, pledges of Heaven's joy, sphere-born harmonious sisters, voice and verse.\"")));
		
		
		// With three entries, nextInt(3) gives 0, 1 or 2 with equal odds. A new Random is made on
		// every call, so each panel picks its quote independently.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}

}
