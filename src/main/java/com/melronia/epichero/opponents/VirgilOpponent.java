/*
 * Defines the Virgil opponent, a BattleBase with its own card and unit ids and a display name read
 * from resources in the constructor. createPanel builds a vertical panel with the inherited header
 * and one randomly chosen line from fourteen quotes. Single-line quotes are plain text. The two
 * longer verses use HTML line breaks, so Html.fromHtml turns them into multi-line spanned text.
 * The rating band is 0 to 499, the same band used by Volsung, WarDrummer and WhirlingDervish in
 * these files.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Virgil;

import java.util.ArrayList;
import java.util.Random;

public final class VirgilOpponent extends BattleBase {
	public VirgilOpponent() {
		// the unit instance is not kept
		new Virgil();
		// Needs AlphaActivity.instance to be non-null at construction time, because getString is
		// called on it directly.
		setName(AlphaActivity.instance.getString(R.string.name_unit_virgil));

		// Eight card ids and three unit ids are stored in the inherited fields. The ids are used
		// exactly as listed.
		cardIds = new Integer[] { 4004, 2003, 2001, 2101, 2063, 3047,
				3037, 3040 };
		unitIds = new Integer[] { 4, 0, 26 };
	}

	@Override
	public LinearLayout createPanel() {
		// The panel takes its Context from the inherited listener, so createPanel fails with
		// NullPointerException if listener has not been set.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Look with favor upon a bold beginning.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Let us go singing as far as we go: the road will be less tedious.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Perhaps, one day, remembering even these things will bring pleasure.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Time bears away all things, even our minds.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Happy is the one who knows the causes of things.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Practice and thought might gradually forge many an art.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"They can because they think they can.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Fortune favours the brave.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Each of us bears his own Hell.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Spare the meek, but subdue the arrogant.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Yield not to evils, but attack all the more boldly.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"No stranger to misfortune myself, I have learned to relieve the sufferings of others.\"")));
		// Inside Html.fromHtml each <br> becomes a line break, so this entry renders as five lines
		// within one quote.
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"It is easy to go down into Hell;<br>"
				+ "Night and day, the gates of dark Death stand wide;<br>"
				+ "But to climb back again,<br>"
				+ "To retrace one's steps to the upper air<br>"
				+ "There's the rub, the task.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"The mad prophetic Sibyl you shall find,<br>"
				+ "Dark in a cave, and on a rock reclin'd.<br>"
				+ "She sings the fates, and, in her frantic fits,<br>"
				+ "The notes and names, inscrib'd, to leafs commits.<br>"
				+ "What she commits to leafs, in order laid,<br>"
				+ "Before the cavern's entrance are display'd:<br>"
				+ "\u2026many not succeeding, most upbraid<br>"
				+ "The madness of the visionary maid,<br>"
				+ "And with loud curses leave the mystic shade.\""
		)));

		Random random = new Random();
		// There are fourteen entries, so nextInt(14) picks an index from 0 to 13 with equal
		// chance. The list is never empty, so the call cannot throw.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_virgil;
	}

	@Override
	public Integer getOpponentId() {
		// Shares id 100 with every other opponent in these files, so this value alone does not
		// tell opponents apart.
		return 100;
	}

	@Override
	public long getMinRating() {
		return 0L;
	}

	@Override
	public long getMaxRating() {
		// 499 stops just below the 500 minimum used by Volva and Werewolf, so the low and middle
		// bands in these files sit next to each other.
		return 499L;
	}
}
