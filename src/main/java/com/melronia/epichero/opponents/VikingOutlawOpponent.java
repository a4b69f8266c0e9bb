/*
 * Sets up the Viking outlaw opponent for the 0 to 499 rating band. The constructor fills the
 * inherited name, card id and unit id fields. The overrides return the opponent id, a drawable
 * resource and the band limits. createTemplate makes a new VikingOutlaw per call, and createPanel
 * builds a vertical view with a header and a random quote. The constructor reads
 * AlphaActivity.instance, so it must be set beforehand.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingOutlaw;

import java.util.ArrayList;
import java.util.Random;

public final class VikingOutlawOpponent extends OpponentGenerator {
	
    public VikingOutlawOpponent() {
        final AlphaActivity activity = AlphaActivity.instance;
        // template is built here but not kept
        new VikingOutlaw();
        setName(activity.getString(R.string.name_unit_viking_outlaw));
        // Same eight card ids as the bandit, marauder, pirate and raider opponents in another
        // order, with unit id 3.
        cardIds = new Integer[]{28, 29, 2034, 2038, 2033, 2028, 2035, 2032};
        unitIds = new Integer[]{3};
    }

    @Override
    protected StatDiff createTemplate() {
        // Each call returns its own new instance.
        return new VikingOutlaw();
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id rather than a hit-point number.
        return R.drawable.opponent_viking_outlaw;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMinRating() {
        // Lower end of the 0 to 499 band.
        return 0;
    }

    @Override
    public long getMaxRating() {
        return 499;
    }

    @Override
    public LinearLayout createPanel() {
        // Depends on the inherited listener being non-null for the view context.
        LinearLayout ll = new LinearLayout(listener.getActivity());
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        
        // Added before the quote so it comes first in the vertical order.
        addHeader(ll);
        ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
        textList.add(new SpannableString(Html.fromHtml("\"If you only do what you know you can do- you never do very much.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"No oppression is so heavy or lasting as that which is inflicted by the perversion and exorbitance of legal authority.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"Take time to deliberate; but when the time for action arrives, stop thinking and go in.\"")));
        // The random index runs from 0 to size minus one; a 1 shows the line about legal
        // authority.
        addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
