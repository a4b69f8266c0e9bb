/*
 * Defines the minotaur opponent as an OpponentGenerator subclass. The constructor sets the
 * localized name through AlphaActivity.instance, seven card ids and one unit id. createPanel
 * builds a vertical panel from the inherited header and one randomly selected quote. The overrides
 * give a 500 to 2499 rating band, a drawable resource id, opponent id 100 and a fresh unit object
 * for the stat template.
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

public final class Minotaur extends OpponentGenerator
{
	public Minotaur()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Minotaur();
		setName(act.getString(R.string.name_unit_minotaur));
		// Seven card ids; the first five are the same values found in LightElfSorceress, in a
		// different order.
		cardIds=new Integer[]{
			2099,2096,2093,2094,2095,
			2109,2065,
		};
		// One unit id; the trailing comma adds nothing.
		unitIds=new Integer[]{13,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		// Calling addHeader before addText fixes the order of the two children in the vertical
		// layout.
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("He enters a labyrinth, he multiplies by a thousand the dangers already inherent in the very act of living, not the least of which is the fact that no one with eyes will see how and where he gets lost and lonely and is torn limb from limb by some cave-Minotaur.")));
		lines.add(new SpannableString(Html.fromHtml("\"King Minos built a labyrinth to house the monster.\"")));
		lines.add(new SpannableString(Html.fromHtml("You see a creature with the head of a bull on the body of a man. It looks quite formidable and angry with your presence.")));
		final Random random=new Random();
		// nextInt(3) selects index 0, 1 or 2 with equal chance, with a new Random on every call.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 500; }
	@Override public long getMaxRating() { return 2499; }
	/**
	 * A new unit object is returned on every call.
	 */
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Minotaur(); }
	@Override public int getMaxHp() { return R.drawable.opponent_minotaur; }
	@Override public Integer getOpponentId() { return 100; }
}
