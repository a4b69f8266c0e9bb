package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

/**
 * Rating band 500 to 2499 inclusive. Unit 9 is also the unit that Gladiator and GreekDefender
 * require.
 */
public final class GiantEagle extends OpponentGenerator {

	public GiantEagle() {
		// AlphaActivity.instance must be set before this runs. getString on a null instance throws
		// NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GiantEagle();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_giant_eagle));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {2037, 2083, 2071, 2065, 2018};
		// Units required for these cards
		this.unitIds = new Integer[] {9};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_giant_eagle; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GiantEagle(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and grows with
		// the chosen paragraph.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header added first stays above the text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("You notice what appears to be a bird approaching you at high speeds. As it draws closer you " +
							"realize just how large it is; in fact it is a giant eagle and its wingspan is much larger than the height of a man.")));
		// These options are narration without surrounding quote marks. Each pair of literals
		// joined with + forms one option. Html.fromHtml would read a '<' or '&' here as markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("You notice a giant bird of prey perched on a branch ahead of you. Its talons look like " +
							"they could tear a man in two.")));
		// Three options, so nextInt(3) below yields 0, 1 or 2, each about one time in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("A massive bird preys on an adult sheep in the clearing ahead. You watch the bird as it " +
							"swallows the sheep's head whole. Then it turns toward you and you know it has sensed your presence.")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 2499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
