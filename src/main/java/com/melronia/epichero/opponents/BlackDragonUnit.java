/*
 * Defines a top-tier opponent on OpponentGenerator whose minimum rating is 12500 and whose maximum
 * is reported as -1. The constructor sets the name and id arrays, and createTemplate supplies a
 * fresh BlackDragon on each call. createPanel stacks a header and one randomly chosen flavour text
 * into a vertical layout that fills the parent's width.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.BlackDragon;

import java.util.ArrayList;
import java.util.Random;

public final class BlackDragonUnit extends OpponentGenerator
{
	public BlackDragonUnit()
	{
		new BlackDragon();
		setName(AlphaActivity.instance.getString(R.string.name_unit_black_dragon));
		// These are the same four card ids as the blue dragon opponent, in a different order, with
		// the same unit ids 16 and 17.
		cardIds = new Integer[]{2020, 2051, 2023, 2134};
		unitIds = new Integer[]{16,17};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// A new object is built on every call, so no two calls return the same template instance.
		return new BlackDragon();
	}

	@Override
	public long getMinRating()
	{
		return 12500L;
	}

	@Override
	public long getMaxRating()
	{
		// -1 is returned as written; BlueDragonUnit and BragiUnit return the same value.
		return -1L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		return R.drawable.opponent_black_dragon;
	}

	@Override
	public LinearLayout createPanel()
	{
		// listener must be set before the panel is built, since its context creates the layout.
		LinearLayout ll = new LinearLayout(listener.getActivity());

		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("You see a massive dark beast approaching. It's steps shake the earth and your body trembles.")));
		spans.add(new SpannableString(Html.fromHtml("Fairy tales do not give a child his first idea of bogey. What fairy tales give the child is his first clear idea of the possible defeat of bogey. The baby has known the dragon intimately ever since he had an imagination. What the fairy tale provides for him is a St. George to kill the dragon.")));
		spans.add(new SpannableString(Html.fromHtml("You are struck with shock and awe as a fearsome black dragon lands before you.")));

		// Picks index 0 to 2 uniformly. The long second entry wraps over several lines because the
		// panel height is WRAP_CONTENT.
		addText(ll, spans.get(new Random().nextInt(spans.size())));

		return ll;
	}
}
