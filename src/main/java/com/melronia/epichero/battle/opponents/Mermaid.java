/*
 * Defines the mermaid opponent as an OpponentGenerator subclass. The constructor sets the
 * localized name through AlphaActivity.instance and stores six card ids and two unit ids.
 * createPanel places the inherited header above one randomly chosen quote. The overrides put the
 * opponent in the 2500 to 12499 rating band, return a drawable resource id and opponent id 100,
 * and create a fresh unit object as the stat template.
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

public final class Mermaid extends OpponentGenerator
{
	public Mermaid()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Mermaid();
		setName(act.getString(R.string.name_unit_mermaid));
		// Six card ids; the first three reappear in Merman, with 2097 and 2098 in swapped order.
		cardIds=new Integer[]{
			2097,2098,2120,
			2108,2013,2017,
		};
		unitIds=new Integer[]{15,37,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("O, train me not, sweet mermaid, with thy note, to drown me in thy sister's flood of tears.")));
		// The first piece ends in a <br> tag, so joining the two pieces with + still yields a line
		// break between them.
		lines.add(new SpannableString(Html.fromHtml("Since once I sat upon a promontory,<br>And heard a mermaid on a dolphin's back<br>Uttering such dulcet and harmonious breath,<br>"
				+"That the rude sea grew civil at her song:<br>And certain stars shot madly from their spheres,<br>To hear the sea-maid's music.")));
		lines.add(new SpannableString(Html.fromHtml("\"Go and catch a falling star,<br>Get with child a mandrake root,<br>Tell me where all past years are,<br>"
				+"Or who cleft the Devil's foot,<br>Teach me to hear mermaids singing,<br>Or to keep off envy's stinging,<br>And find<br>What wind<br>Serves to advance an honest mind.\"")));
		final Random random=new Random();
		// nextInt(3) returns 0, 1 or 2 with equal chance, using a new Random each call.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 2500; }
	@Override public long getMaxRating() { return 12499; }
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Mermaid(); }
	@Override public int getMaxHp() { return R.drawable.opponent_mermaid; }
	@Override public Integer getOpponentId() { return 100; }
}
