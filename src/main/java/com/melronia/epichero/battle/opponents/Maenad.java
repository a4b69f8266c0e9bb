/*
 * Defines the maenad opponent as an OpponentGenerator subclass. The constructor pulls the name
 * from resources through AlphaActivity.instance and sets five card ids and two unit ids.
 * createPanel returns a vertical layout holding the inherited header and one of three quotes drawn
 * at random. The overrides fix the rating band at 500 to 2499, return a drawable resource id and
 * opponent id 100, and build a new unit object whenever a stat template is requested.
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

public final class Maenad extends OpponentGenerator
{
	public Maenad()
	{
		final AlphaActivity act=AlphaActivity.instance;
		new com.melronia.epichero.unit.Maenad();
		setName(act.getString(R.string.name_unit_maenad));
		// Five card ids; like LightElfSorceress it begins with 4011, but the lists otherwise
		// differ.
		cardIds=new Integer[]{
			4011,2096,2048,2076,2099,
		};
		unitIds=new Integer[]{11,36,};
	}
	
	@Override public LinearLayout createPanel()
	{
		final LinearLayout o=new LinearLayout(listener.getActivity());
		o.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		o.setOrientation(LinearLayout.VERTICAL);
		addHeader(o);
		final ArrayList<CharSequence> lines=new ArrayList<CharSequence>();
		lines.add(new SpannableString(Html.fromHtml("I am a follower of Dionysus, god of the grape harvest. We perform ceremonies of ritual madness and ecstasy in his honor.")));
		// This is a single long literal with no <br> tags, so Html.fromHtml yields one unbroken
		// paragraph.
		lines.add(new SpannableString(Html.fromHtml("Once Lycurgus, King of Edoni in Thrace, heard that we were in his kingdom. He imprisoned us, Dionysus's followers, or drove us out of Thrace with an ox-goad. Dionysus fled, taking refuge with Thetis the sea nymph. Dionysus then sent a drought to Thrace. Lycurgus went insane, mistook his son for a mature trunk of ivy, which is holy to Dionysus, and killed him, pruning away his nose and ears, fingers and toes. Dionysus decreed that the land would stay dry and barren as long as Lycurgus was left unpunished for his injustice, so his people bound him and flung him to man-eating horses on Mount Pangae\u044cs. With Lycurgus dead, Dionysus lifted the curse.")));
		lines.add(new SpannableString(Html.fromHtml("We maenads enter a frenzy when we start running through the forests, often tearing to pieces any animal we happen to come across.")));
		final Random random=new Random();
		// Three quotes, so nextInt(3) gives 0, 1 or 2 uniformly; each call to createPanel draws
		// anew.
		addText(o,lines.get(random.nextInt(lines.size())));
		return o;
	}
	
	@Override public long getMinRating() { return 500; }
	@Override public long getMaxRating() { return 2499; }
	/**
	 * A new instance is returned on each call, so callers never share a template object.
	 */
	@Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Maenad(); }
	@Override public int getMaxHp() { return R.drawable.opponent_maenad; }
	@Override public Integer getOpponentId() { return 100; }
}
