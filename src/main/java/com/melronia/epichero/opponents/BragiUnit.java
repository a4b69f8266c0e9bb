/*
 * Defines a high-rating opponent on BattleBase (minimum 12500, maximum reported as -1) with no
 * createTemplate override. The constructor sets the name, eight card ids and unit ids 19 and 38.
 * createPanel needs the inherited listener for its context, adds the header, then one random verse
 * chosen from three.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Bragi;

import java.util.ArrayList;
import java.util.Random;

public final class BragiUnit extends BattleBase
{
	public BragiUnit()
	{
		new Bragi();
		setName(AlphaActivity.instance.getString(R.string.name_unit_bragi));
		// Eight card ids here, while several other BattleBase opponents list nine; the arrays are
		// kept exactly as written.
		cardIds = new Integer[]{4015, 2082, 3048, 3026, 3019, 3033, 3031, 3050};
		unitIds = new Integer[]{19,38};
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
		return R.drawable.opponent_bragi;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());

		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);

		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("\"These were the beginnings thereof. The gods had a dispute with the folk which are called Vanir, and they appointed a peace-meeting between them and established peace in this way: they each went to a vat and spat their spittle therein.\"")));
		// Each <br> becomes a line break through Html.fromHtml, so this entry shows as four verse
		// lines.
		spans.add(new SpannableString(Html.fromHtml("\"I was given by the Battler<br>The fire of the Brook of Sea-Fish:<br>He gave it me, with mercy,<br>For the Drink of the Mountain-Giant.\"")));
		// This entry has seven <br> tags, so it renders as eight short lines.
		spans.add(new SpannableString(Html.fromHtml("\"Skalds do call me<br>Vidurr's Shape-Smith,<br>Gautr's Gift-Finder,<br>Bard not faulty,<br>Yggr's Ale-Bearer,<br>Song's Arrayer,<br>Skilled Smith of Verse:<br>What is the Skald but this?\"")));


		// The index runs from 0 to 2. Adding a fourth entry would widen the range automatically,
		// because the bound comes from spans.size().
		addText(ll, spans.get(new Random().nextInt(spans.size())));

		return ll;
	}
}
