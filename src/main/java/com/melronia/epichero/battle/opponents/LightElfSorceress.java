/*
 * Defines the light elf sorceress opponent as an OpponentGenerator subclass. The constructor fills
 * the inherited name, card id and unit id arrays. createPanel builds a vertical view from the
 * inherited header plus one randomly picked quote. The remaining overrides give the rating band, a
 * drawable resource id, a fixed opponent id of 100 and a fresh unit object as the stat template.
 * The constructor reads AlphaActivity.instance, so that static must be set before this class is
 * instantiated.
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

public final class LightElfSorceress extends OpponentGenerator
{
	public LightElfSorceress()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.LightElfSorceress();
		setName(act.getString(R.string.name_unit_light_elf_sorceress));
		// The trailing comma adds no element, so this array holds seven ids, and unitIds below
		// holds three.
		cardIds=new Integer[]{
			4011,2095,2093,2094,2099,
			2024,2096,
		};
		unitIds=new Integer[]{8,33,23,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("Let us crown ourselves with rose-buds, before they be withered.")));
		lines.add(new SpannableString(Html.fromHtml("\"Gather the rose of love whilest yet is time.\"")));
		lines.add(new SpannableString(Html.fromHtml("\"My eyes the glow-worm lend thee,<br>The shooting stars attend thee;<br>"
			+"And the other elves also,<br>Whose little eyes glow<br>Like the sparks of fire, befriend thee.\"")));
		final Random random=new Random();
		// With three quotes, nextInt(3) yields 0, 1 or 2, each equally likely; a new Random is
		// created on every call, so each panel build draws again.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 500; }
	@Override public long getMaxRating() { return 2499; }
	/**
	 * Returns a new unit object on every call rather than a shared one.
	 */
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.LightElfSorceress(); }
	@Override public int getMaxHp() { return R.drawable.opponent_light_elf_sorceress; }
	@Override public Integer getOpponentId() { return 100; }
}
