/*
 * Sets up the Viking bodyguard opponent for the 0 to 499 rating band. The constructor fills the
 * inherited name, card id and unit id fields. The overrides give the opponent id, a drawable
 * resource and the band limits. createTemplate supplies a new VikingBodyguard per call, and
 * createPanel builds a vertical view with a header and one random quote. AlphaActivity.instance
 * must already be assigned when the constructor runs.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingBodyguard;

import java.util.ArrayList;
import java.util.Random;

public final class VikingBodyguardOpponent extends OpponentGenerator {
	
    public VikingBodyguardOpponent() {
        final AlphaActivity activity = AlphaActivity.instance;
        // template is built here but not kept
        new VikingBodyguard();
        setName(activity.getString(R.string.name_unit_viking_bodyguard));
        // Seven card ids, the same set as the champion, explorer and warrior opponents in another
        // order; the single unit id is 4.
        cardIds = new Integer[]{28, 29, 2027, 2030, 2026, 2029, 2031};
        unitIds = new Integer[]{4};
    }

    @Override
    protected StatDiff createTemplate() {
        // A fresh instance per call, so changes to one template cannot leak into another.
        return new VikingBodyguard();
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id, not a numeric hit-point value.
        return R.drawable.opponent_viking_bodyguard;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMinRating() {
        // Lower end of the 0 to 499 band used by every Viking opponent here.
        return 0;
    }

    @Override
    public long getMaxRating() {
        return 499;
    }

    @Override
    public LinearLayout createPanel() {
        // Uses the inherited listener's activity as context, so listener must be non-null at this
        // point.
        LinearLayout ll = new LinearLayout(listener.getActivity());
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        
        // The header is added first, so its views come before the quote in the vertical order.
        addHeader(ll);
        ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
        textList.add(new SpannableString(Html.fromHtml("\"I expect to pass through this world but once. Any good, therefore, that I can do or any kindness I can show to any fellow creature, let me do it now. Let me not defer or neglect it for I shall not pass this way again.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"There is a time and a place for use of weapons.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"There is no fast way of wielding the long sword. The long sword should be wielded broadly, and the companion sword closely. This is the first thing to realise.\"")));
        // With three entries nextInt returns 0 to 2; a 1 shows the line about weapons.
        addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
