/*
 * Defines the Longinus opponent on BattleBase, with no stat template override. The constructor
 * sets the localized name through AlphaActivity.instance, nine card ids and two unit ids.
 * createPanel adds the inherited header, then one of three quotes picked at random. The overrides
 * return a drawable resource id, opponent id 100 and the lowest rating band, 0 to 499.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class Longinus extends BattleBase
{
	public Longinus()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Longinus();
		setName(act.getString(R.string.name_unit_longinus));
		cardIds=new Integer[]{
			28,4001,2049,2057,2061,
			2100,3039,3044,3042,
		};
		// Two unit ids; the trailing comma does not create a third.
		unitIds=new Integer[]{1,7,};
	}
	
	@Override public LinearLayout createPanel()
	{
		// The inherited listener field must be set before the panel is built. The layout fills the
		// parent's width and wraps its height.
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("\"At the battle of Grunwald, I saw three knights in monks' cowls riding in a row, I dashed up to them and cut the heads off all three with one blow.\"")));
		lines.add(new SpannableString(Html.fromHtml("\"May the God of mercy grant such a holy war for the glory of Christianity and our nation, and permit me, sinful man, to fulfil my vow, so that I may receive joy in the struggle or find a praiseworthy death!\"")));
		lines.add(new SpannableString(Html.fromHtml("\"To me the king granted a coat of arms, and upon it three goat-heads on a silver field in memory of the three knights I slayed in a single blow of my sword.\"")));
		final Random random=new Random();
		// nextInt(3) picks index 0, 1 or 2 with equal chance, and a fresh Random is made per call.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public int getMaxHp() { return R.drawable.opponent_longinus; }
	@Override public Integer getOpponentId() { return 100; }
	/**
	 * The band 0 to 499 is shared with MoorishChampion, MoorishGuard and MoorishMaster.
	 */
	@Override public long getMinRating() { return 0; }
	@Override public long getMaxRating() { return 499; }
}
