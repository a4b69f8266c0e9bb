/*
 * Defines an opponent for ratings of 12500 and above, with -1 as its maximum. It extends
 * OpponentGenerator, so besides the fixed id, image and rating values it supplies createTemplate,
 * which gives a new unit object on each call. The constructor sets the name and fills the
 * inherited card and unit id arrays. createPanel builds the intro panel, with the inherited header
 * over one random quote out of three.
 */
package com.melronia.epichero.opponents.roster;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

public final class Fury extends OpponentGenerator {
	public Fury() {
		// The activity is taken from a static field, so this constructor can run only after
		// AlphaActivity.instance has been set.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Fury();
		setName(activity.getString(R.string.name_unit_fury));
		// The five card ids include 2086 and 2089, which the Frey and Fulla lists also contain.
		cardIds = new Integer[] { 2069, 2086, 2089, 
				2014, 2129 };
		// The single unit id 16 also leads the Frey unit list.
		unitIds = new Integer[] { 16 };
	}
	@Override
	protected StatDiff createTemplate() {
		return new com.melronia.epichero.unit.Fury();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The drawable resource id R.drawable.opponent_fury is the int returned.
		return R.drawable.opponent_fury;
	}
	
	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// This is a generator-based opponent that uses the same 12500 and -1 rating pair as the
		// top-band BattleBase classes.
		return -1;
	}

	@Override
	public LinearLayout createPanel() {
		// A null listener would make this line throw NullPointerException before any view is
		// created.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        quotes.add(new SpannableString(Html
        		.fromHtml("\"A gulf profound as that Serbonian bog\n"
        			+ "Betwixt Damiata and Mount Casius old,\n"
        			+ "Where armies whole have sunk: the parching air\n"
        			+ "Burns frore, and cold performs th' effect of fire.\n"
        			+ "Thither by harpy-footed Furies hal'd,\n"
        			+ "At certain revolutions all the damn'd\n"
        			+ "Are brought, and feel by turns the bitter change\n"
        			+ "Of fierce extremes,\u2014extremes by change more fierce;\n"
        			+ "From beds of raging fire to starve in ice\n"
        			+ "Their soft ethereal warmth, and there to pine\n"
        			+ "Immovable, infix'd, and frozen round,\n"
        			+ "Periods of time; thence hurried back to fire.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"The other shape,\n"
        			+ "If shape it might be call'd that shape had none\n"
        			+ "Distinguishable in member, joint, or limb;\n"
        			+ "Or substance might be call'd that shadow seem'd,\n"
        			+ "For each seem'd either,\u2014black it stood as night,\n"
        			+ "Fierce as ten furies, terrible as hell,\n"
        			+ "And shook a dreadful dart; what seem'd his head\n"
        			+ "The likeness of a kingly crown had on.\n"
        			+ "Satan was now at hand.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Think not that guilt requires the burning torches "
        				+ "of the Furies to agitate and torment it. "
        				+ "Their own frauds, their crimes, their remembrances of "
        				+ "the past, their terrors of the future,\u2014these are "
        				+ "the domestic furies that are ever present to the mind of the impious.\"")));
        
        // The three quotes give nextInt(3) an index range of 0 to 2.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
