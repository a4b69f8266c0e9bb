/*
 * Defines the Moorish master opponent as an OpponentGenerator subclass. The constructor sets the
 * name through AlphaActivity.instance, ten card ids and one unit id. createPanel builds a vertical
 * layout from the inherited header and one of three long quotes picked at random. The overrides
 * use the 0 to 499 rating band, a drawable resource id, opponent id 100 and a freshly built unit
 * object as the stat template.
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

public final class MoorishMaster extends OpponentGenerator
{
	public MoorishMaster()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.MoorishMaster();
		setName(act.getString(R.string.name_unit_moorish_master));
		// Here 2102 leads the list; the remaining ids are the same ones listed by MoorishChampion
		// and MoorishGuard.
		cardIds=new Integer[]{
			2102,2100,2101,2103,2047,
			2061,2131,2057,2039,2068,
		};
		unitIds=new Integer[]{6,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		// Each continuation piece starts with a space because + joins the pieces with nothing
		// between them. Removing that space would fuse the last word of one piece with the first
		// word of the next.
		lines.add(new SpannableString(Html.fromHtml("I want to see the gardens and palace of the Alcazar where the Moorish Kings used to live. It is as perfect an architecture"
				+" as the Egyptian, Greek or Gothic and just as beautiful, maybe more beautiful and it is well built for it looks as new"
				+" as if it had just been done. We have to thanks these Moors for our greatest sciences, they did the big work for us,"
				+" they started them, Algebra, Chemistry, Astronomy. They are our masters.")));
		// The pieces contain no <br> tags, so the whole passage renders as one paragraph; the
		// separating spaces again sit at the start of each continuation piece.
		lines.add(new SpannableString(Html.fromHtml("\"Part of my time had been passed of what is called 'La Grande Kabylie', that portion of the province of Algiers"
				+" which is inhabited by he Kabyles, the most direct descendants of the Ancient Libyans. They are strange people these Kabyles,"
				+" both in customs and physical aspects. Native of Africa time out of mind, many of them present the purest type of the blonde"
				+" races, blue or gray eyes, tawny beard, fair complexion, curly light or reddish hair, muscular in build and often tall in"
				+" stature. When I came to look at the many evidently portraits busts on the tombs of the ancient Etruscans, there was something"
				+" in the features, in the shape of head and face, which reminded me of these Kabyles.\"")));
		// Same concatenation pattern as above. The spaces before the colon and semicolon are part
		// of the text itself, so they show in the rendered quote.
		lines.add(new SpannableString(Html.fromHtml("\"Of the Berbers there is much good to be said. Whether in the olive-clad mountains of Kabylia or the terraced valleys of"
				+" their Aurasian fastnesses, they are white men, and in general act like white men. Among them the virtues of honesty,"
				+" hospitality, and good-nature are conspicuous. It is not their misfortune alone that the lowlands know them no more ;"
				+" not their misfortune only that Mohammedanism has debarred them from entering as they would otherwise have entered on the path"
				+" of European progress and liberality : it is the misfortune of the whole civilised world. Descendants of a mighty race whose"
				+" culture once spread from the Atlantic to the Red Sea and the Hauran, from Crete to Timbuctoo and the Soudan, there are still"
				+" to be found among them the vestiges of the arts and sciences, of the spirit of conquest, of the capacity for self-government"
				+" which, if developed, would make them again a great nation.\"")));
		final Random random=new Random();
		// Three quotes, so nextInt(3) returns 0, 1 or 2 with equal chance, using a new Random on
		// each call.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 0; }
	@Override public long getMaxRating() { return 499; }
	/**
	 * Each call returns a new unit object, never a cached one.
	 */
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.MoorishMaster(); }
	@Override public int getMaxHp() { return R.drawable.opponent_moorish_master; }
	@Override public Integer getOpponentId() { return 100; }
}
