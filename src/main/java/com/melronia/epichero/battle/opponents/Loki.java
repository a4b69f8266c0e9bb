/*
 * Defines the Loki opponent on BattleBase rather than OpponentGenerator, so it has no
 * createTemplate override, unlike the generator-based opponents beside it. The constructor
 * resolves the localized name through AlphaActivity.instance and stores the card and unit id
 * arrays. createPanel stacks the inherited header above one of four quotes chosen at random. The
 * overrides supply a drawable resource id, the opponent id 100 and a rating range that starts at
 * 12500.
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

public final class Loki extends BattleBase
{
	public Loki()
	{
		// AlphaActivity.instance must already be non-null here, because getString is called on it
		// to resolve the name.
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Loki();
		setName(act.getString(R.string.name_unit_loki));
		// Nine card ids and three unit ids; the trailing commas add no elements.
		cardIds=new Integer[]{15,4016,2134,3007,3001,3008,3031,3033,3027,};
		unitIds=new Integer[]{16,18,17,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		// Html.fromHtml turns any <br> tags into line breaks. Escaped double quotes are kept as
		// literal quote marks in the shown text.
		lines.add(new SpannableString(Html.fromHtml("\"I once was bound with the entrails of his son Nari. Ska\u0440i fastened a venomous snake over my face, and from it poison dripped. Sigyn, my wife, sat with me holding a basin beneath the dripping venom, yet when the basin became full, she carried the poison away; and during this time the poison dripped on to me, causing me to writhe with such violence that all of the earth shook from the force, resulting in earthquakes.\"")));
		lines.add(new SpannableString(Html.fromHtml("\"During my travels with Thor, we found ourselves in a massive castle. The king of the castle was \u042atgar\u0440a-Loki. He said that no visitors were allowed to stay unless they could perform a feat. I was standing in the rear of the party, but I was the first to speak, claiming that I could eat faster than anyone. \u042atgar\u0440a-Loki commented that this would be a feat indeed, and called for a being by the name of Logi to come from the benches. A trencher was fetched, placed on the floor of the hall, and filled with meat. Logi and I sat down on opposing sides. The two of us ate as quickly as we could and we met at the midpoint of the trencher. I consumed all of the meat off of the bones on my side, yet Logi had not only consumed his meat, but also the bones and the trencher itself. It was evident to all that I had lost. Later, we found out that the contests, were an illusion. \u042atgar\u0440a-Loki revealed that I had actually competed against wildfire itself.\"")));
		lines.add(new SpannableString(Html.fromHtml("\"Some may refer to me as a trickster god, but I warn you, my bite is worse than my bark!\"")));
		// This quote uses <br> tags, so it renders as five separate lines once passed through
		// Html.fromHtml.
		lines.add(new SpannableString(Html.fromHtml("\"You know, if on a sharp rock,<br>with my ice cold son's guts<br>the gods shall bind me,<br>first and foremost I was at the killing<br>when we attacked \u042ejazi.\"")));
		final Random random=new Random();
		// Loki has four quotes, so nextInt(4) returns 0 to 3, each with equal chance.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public int getMaxHp() { return R.drawable.opponent_loki; }
	@Override public Integer getOpponentId() { return 100; }
	@Override public long getMinRating() { return 12500; }
	/**
	 * The upper value is -1 here, while the minimum of 12500 sits one above the 12499 maximum
	 * returned by Mermaid and Merman.
	 */
	@Override public long getMaxRating() { return -1; }
}
