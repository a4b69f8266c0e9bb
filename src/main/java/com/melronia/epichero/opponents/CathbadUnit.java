/*
 * Defines an opponent on BattleBase for ratings 500 to 2499, without a createTemplate override.
 * The constructor sets the name, nine card ids and three unit ids. createPanel builds a vertical,
 * full-width panel holding the inherited header and one of three verses chosen at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Cathbad;

import java.util.ArrayList;
import java.util.Random;

public final class CathbadUnit extends BattleBase
{
	public CathbadUnit()
	{
		new Cathbad();
		setName(AlphaActivity.instance.getString(R.string.name_unit_cathbad));
		// Card ids lead with 1 and 4011, then ids from the 2000 and 3000 ranges.
		cardIds = new Integer[]{1, 4011, 2062, 2059, 2088, 3036, 3003, 3051, 3021};
		// Three unit ids, two of which (11 and 27) are also listed by BirdsOfJoyAndSorrowUnit.
		unitIds = new Integer[]{9,11,27};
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
		return R.drawable.opponent_cathbad;
	}

	@Override
	public LinearLayout createPanel()
	{
		// listener supplies the context, so it must be non-null before createPanel is called.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		// Nine <br> tags turn this entry into ten rendered lines, the longest text among this
		// opponent's choices.
		spans.add(new SpannableString(Html.fromHtml("\"Tis a maid who screamed wildly so lately,<br>Fair and curling shall locks round her flow,<br>And her eyes be blue-centred and stately;<br>And her cheeks, like the foxglove, shall glow.<br>For the tint of her skin, we commend her,<br>In its whiteness, like snow newly shed;<br>And her teeth are all faultless in splendour<br>And her lips, like to coral, are red:<br>A fair woman is she, for whom heroes,<br>That fight in their chariots for Ulster, to death shall be dight.\"")));
		// A single <br> splits this entry into two lines.
		spans.add(new SpannableString(Html.fromHtml("\"Grim deed shalt thou do, and in wrath shalt rave<br>In that spot shall men dig thee thy tiny grave;\"")));
		spans.add(new SpannableString(Html.fromHtml("\"No vassal look those champions wore;<br>Full grief is mine that such should die!\"")));

		// Index 0 to 2 is chosen uniformly. The panel is returned right after, with the header and
		// this one text as its only additions.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		return ll;
	}
}
