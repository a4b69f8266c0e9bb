/*
 * Defines the Moorish guard opponent as an OpponentGenerator subclass. The constructor sets the
 * localized name through AlphaActivity.instance, ten card ids and one unit id. createPanel adds
 * the inherited header and then one of three quotes drawn at random. The overrides give the 0 to
 * 499 rating band, a drawable resource id, opponent id 100 and a new unit object as the stat
 * template.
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

public final class MoorishGuard extends OpponentGenerator
{
	public MoorishGuard()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.MoorishGuard();
		setName(act.getString(R.string.name_unit_moorish_guard));
		// Here 2101 leads the list; the rest of the ids match MoorishChampion and MoorishMaster.
		cardIds=new Integer[]{
			2101,2100,2102,2103,2047,
			2061,2131,2057,2039,2068,
		};
		unitIds=new Integer[]{4,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("The Moor is of a free and open nature,<br>That thinks men honest that but seem to be so.")));
		lines.add(new SpannableString(Html.fromHtml("\"If after every tempest come such calms,<br>May the winds blow till they have waken'd death!\"")));
		// The <br> tags split this quote into three lines when Html.fromHtml renders it.
		lines.add(new SpannableString(Html.fromHtml("\"O! beware, my lord, of jealousy;<br>It is the green-ey'd monster which doth mock<br>The meat it feeds on.\"")));
		final Random random=new Random();
		// nextInt(3) gives 0, 1 or 2 uniformly, with a new Random created per call.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 0; }
	@Override public long getMaxRating() { return 499; }
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.MoorishGuard(); }
	@Override public int getMaxHp() { return R.drawable.opponent_moorish_guard; }
	@Override public Integer getOpponentId() { return 100; }
}
