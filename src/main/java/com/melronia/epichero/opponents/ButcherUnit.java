/*
 * Defines an entry-level opponent on OpponentGenerator for ratings 0 to 499. createTemplate
 * supplies a new Butcher on each call, and the constructor sets the name, five card ids and unit
 * id 7. createPanel builds a full-width vertical layout with the inherited header and one randomly
 * chosen passage. It reads listener, so the listener must be set first.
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
import com.melronia.epichero.unit.Butcher;

import java.util.ArrayList;
import java.util.Random;

public final class ButcherUnit extends OpponentGenerator
{
	public ButcherUnit()
	{
		new Butcher();
		setName(AlphaActivity.instance.getString(R.string.name_unit_butcher));
		// These five card ids overlap BullUnit's list on 2052, 2005 and 2054, and BrawlerUnit's on
		// 2005 and 2111.
		cardIds = new Integer[]{2054, 2052, 2005, 2006, 2111};
		unitIds = new Integer[]{7};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// Returns a newly built Butcher, so two calls never hand back the same instance.
		return new Butcher();
	}

	@Override
	public long getMinRating()
	{
		return 0L;
	}

	@Override
	public long getMaxRating()
	{
		return 499L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		return R.drawable.opponent_butcher;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("\"What an awful thing war is! It seems not men but a lot of devils and butchers butchering each other.\"")));
		// Seven <br> tags break this entry into eight verse lines. The dash and apostrophes are
		// kept as literal characters inside the Java string.
		spans.add(new SpannableString(Html.fromHtml("\"Whoe'er has gone thro' London street,<br>Has seen a butcher gazing at his meat,<br>And how he keeps<br>Gloating upon a sheep's<br>Or bullock's personals, as if his own;<br>How he admires his halves<br>And quarters—and his calves,<br>As if in truth upon his own legs grown.\"")));
		// This long prose entry has no <br> tags, so its line breaks come only from wrapping
		// inside the WRAP_CONTENT panel.
		spans.add(new SpannableString(Html.fromHtml("\"American hunters, as well as Indians, to butcher the buffalo, generally turn it upon the belly, and commence on the back. The hump-ribs, tender-loins, and a few other choice bits being appropriated, the remainder is commonly left for the wolves. The skin is chiefly used for buffalo rugs, but for which it is only preserved by the Indians during fall and winter (and then rarely but from the cows and bullocks), when the hair is long and woolly. I have never seen the buffalo hide tanned, but it seems too porous and spongy to make substantial leather. Were it valuable, thousands of hides might be saved that are annually left to the wolves upon the Prairies.\"")));
		

		// nextInt(3) picks index 0 to 2 with equal odds. The very long third entry can make the
		// panel much taller than the other two do.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}
}
