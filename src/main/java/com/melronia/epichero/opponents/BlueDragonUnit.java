/*
 * Defines a top-tier opponent on OpponentGenerator with a minimum rating of 12500, a maximum
 * reported as -1, and a fresh BlueDragon template from createTemplate. The constructor fills the
 * name and ids from resources and literals. createPanel builds a full-width vertical panel with
 * the inherited header and one of three random flavour texts.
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
import com.melronia.epichero.unit.BlueDragon;

import java.util.ArrayList;
import java.util.Random;

public final class BlueDragonUnit extends OpponentGenerator
{
	public BlueDragonUnit()
	{
		new BlueDragon();
		setName(AlphaActivity.instance.getString(R.string.name_unit_blue_dragon));
		// The set matches BlackDragonUnit's card ids with the first two swapped. Unit ids 16 and
		// 17 are also shared.
		cardIds = new Integer[]{2051, 2020, 2023, 2134};
		unitIds = new Integer[]{16,17};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// Returns a new BlueDragon each time, so changes made to one template do not reach later
		// ones.
		return new BlueDragon();
	}

	@Override
	public long getMinRating()
	{
		return 12500L;
	}

	@Override
	public long getMaxRating()
	{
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
		return R.drawable.opponent_blue_dragon;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());

		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("You see a massive dark beast approaching. It's steps shake the earth and your body trembles.")));
		// The inner quotation is escaped with \" so the whole passage stays one Java literal and
		// displays with its quote marks.
		spans.add(new SpannableString(Html.fromHtml("You are able to sense the creature's thoughts as it soars through the sky above you, \"for man, as for flower and beast and bird, the supreme triumph is to be most vividly, most perfectly alive.\"")));
		spans.add(new SpannableString(Html.fromHtml("You are struck with shock and awe as a fearsome blue dragon lands before you.")));

		// nextInt(3) yields 0, 1 or 2, so each line appears about a third of the time.
		addText(ll, spans.get(new Random().nextInt(spans.size())));

		return ll;
	}
}
