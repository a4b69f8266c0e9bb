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
 * Rating band 2500 to 12499 inclusive, the same band as GnomeMage and Golem. Opponent id is 100.
 */
public final class Giant extends OpponentGenerator {

	public Giant() {
		// AlphaActivity.instance must be set before construction. A null instance makes the
		// getString call throw NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.Giant();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_giant));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {2075, 2058, 2056, 2108, 2104};
		// Units required for these cards
		this.unitIds = new Integer[] {15};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_giant; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Giant(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and grows with
		// the text.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so children appear top to bottom in add order: header, then text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"O! it is excellent to have a giant's strength, but it is tyrannous to use it like a giant.\"")));
		// Html.fromHtml reads every option as HTML, so a '<' or '&' here would be parsed as
		// markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("If I have seen farther than others, it is because I was standing on the shoulders of giants.")));
		// Three options give nextInt(3) below a range of 0 to 2, each about one time in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("I fear I have awakened a sleeping giant.")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 12499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 2500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
