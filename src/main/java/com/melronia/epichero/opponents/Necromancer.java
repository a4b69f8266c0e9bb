/*
 * Defines the necromancer opponent. The constructor stores its localized name, five card ids and
 * two unit ids, and createTemplate returns a fresh NecromancerUnit. createPanel asks the inherited
 * listener for the activity, builds a vertical layout with the shared header, then adds one of
 * three texts chosen uniformly at random. The constant getters give a drawable resource, id 100
 * and the rating band 500 to 2499. Both AlphaActivity.instance and listener must be non-null when
 * their methods run.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.NecromancerUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Necromancer extends OpponentGenerator {
	
	public Necromancer() {
		AlphaActivity activity = AlphaActivity.instance;
		new NecromancerUnit();
		setName(activity.getString(R.string.name_unit_necromancer));

		// Card ids 2107, 2106 and 2074 also appear in Mummy's list. The unit ids are 8 and 27, in
		// that order.
		final Integer cardIds[] = {
				2107, 2122, 2106, 2074, 2012
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 8, 27 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_necromancer;
	}

	@Override
	protected StatDiff createTemplate() {
		return new NecromancerUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The layout fills the parent's width and wraps its content's height, and the vertical
		// orientation puts the header first.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// This passage is the only text in the class without surrounding quotation marks. It
		// contains no tags, so Html.fromHtml returns it as plain text.
		texts.add(new SpannableString(Html.fromHtml("When thou art come into "
				+ "the land which the LORD thy God giveth thee, thou shalt "
				+ "not learn to do according to the abominations of those "
				+ "nations. There shall not be found among you any one who "
				+ "maketh his son or his daughter to pass through the "
				+ "fire, or who useth divination, or an observer of times, "
				+ "or an enchanter, or a witch, or a charmer, or a consulter "
				+ "with familiar spirits, or a wizard, or a necromancer. For "
				+ "all who do these things are an abomination unto the LORD, "
				+ "and because of these abominations the LORD thy God doth "
				+ "drive them out from before thee."
				)));
		texts.add(new SpannableString(Html.fromHtml("\"There is a marketplace "
				+ "in the underworld where the dead can exchange news and "
				+ "gossip.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"Medieval necromancy is "
				+ "believed to be a synthesis of astral magic derived from "
				+ "Arabic influences and exorcism derived from Christian "
				+ "and Jewish teachings.\""
				)));
		// The index comes from nextInt(3), so it is 0, 1 or 2; the longest passage, at index 0, is
		// as likely as the others.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// This band, 500 to 2499, is shared with Mummy and MountedGreekWarrior.
		return 500;
	}

	@Override
	public long getMaxRating() {
		return 2499;
	}
}
