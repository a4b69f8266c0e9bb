/*
 * Defines the Moorish champion opponent as an OpponentGenerator subclass. The constructor sets the
 * name through AlphaActivity.instance, ten card ids and one unit id. createPanel stacks the
 * inherited header above one of three quotes chosen at random. The overrides fix the 0 to 499
 * rating band, return a drawable resource id and opponent id 100, and build a fresh unit object as
 * the stat template.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

public final class MoorishChampion extends OpponentGenerator
{
	public MoorishChampion()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.MoorishChampion();
		setName(act.getString(R.string.name_unit_moorish_champion));
		// The same ten ids as MoorishGuard and MoorishMaster; only the order of 2100, 2101 and
		// 2102 at the front differs.
		cardIds=new Integer[]{
			2100,2101,2102,2103,2047,
			2061,2131,2057,2039,2068,
		};
		unitIds=new Integer[]{2,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("\"Your daughter and the Moor are now making the beast with two backs.\"")));
		// The first piece ends with a space, so the + join keeps the words "be." and "I" apart;
		// there are no <br> tags, so it renders as one paragraph.
		lines.add(new SpannableString(Html.fromHtml("I never saw a moor, I never saw the sea; Yet know I how the heather looks, And what a wave must be. "
				+"I never spoke with God, Nor visited in Heaven; Yet certain am I of the spot, As if a chart were given.")));
		lines.add(new SpannableString(Html.fromHtml("\"We Moors cultivated the sciences with success, and taught Spain and Italy for five centuries.\"")));
		final Random random=new Random();
		// Three quotes, so nextInt(3) yields 0, 1 or 2, each equally likely.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 0; }
	@Override public long getMaxRating() { return 499; }
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.MoorishChampion(); }
	@Override public int getMaxHp() { return R.drawable.opponent_moorish_champion; }
	@Override public Integer getOpponentId() { return 100; }
}
