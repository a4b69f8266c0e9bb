/*
 * Defines the merman opponent as an OpponentGenerator subclass. The constructor sets the name from
 * resources through AlphaActivity.instance, five card ids and a single unit id. createPanel builds
 * a vertical layout with the inherited header and one of three quotes picked at random. The
 * overrides use the 2500 to 12499 rating band, a drawable resource id, opponent id 100 and a newly
 * built unit object as the stat template.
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

public final class Merman extends OpponentGenerator
{
	public Merman()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Merman();
		setName(act.getString(R.string.name_unit_merman));
		cardIds=new Integer[]{
			2098,2097,2120,
			2080,2058,
		};
		// Only one unit id, 15, which Mermaid also lists.
		unitIds=new Integer[]{
			15
		};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		// The two pieces are joined with + and the first ends in <br>, so the break between the
		// verse lines survives the join.
		lines.add(new SpannableString(Html.fromHtml("\"Souls of poets dead and gone,<br>What Elysium have ye known,<br>Happy field or mossy cavern,<br>"
				+"Choicer than the Mermaid Tavern?<br>Have ye tippled drink more fine<br>Than mine host's Canary wine?\"")));
		lines.add(new SpannableString(Html.fromHtml("\"And now they keep an oyster shop for mermaids down below.\"")));
		lines.add(new SpannableString(Html.fromHtml("\"Everyone dreams of mermaids. Not so much of mermen.\"")));
		final Random random=new Random();
		// Three quotes, so nextInt(3) picks 0, 1 or 2 uniformly.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 2500; }
	@Override public long getMaxRating() { return 12499; }
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Merman(); }
	@Override public int getMaxHp() { return R.drawable.opponent_merman; }
	@Override public Integer getOpponentId() { return 100; }
}
