/*
 * Defines the Surtr opponent. Unlike the OpponentGenerator subclasses, it extends BattleBase and
 * has no createTemplate override. The constructor sets the name and fills nine card ids and four
 * unit ids. createPanel shows the base header and one of three verse or speech quotes. Its minimum
 * rating is 12500 and its maximum is given as -1.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSurt;

import java.util.ArrayList;
import java.util.Random;

public final class SurtrOpponent extends BattleBase {
    @Override
    public final int getMaxHp() { return R.drawable.opponent_surtr; }
    /**
     * Returns 100, the same id each opponent class in this group returns.
     */
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SurtrOpponent() {
        // constructed and discarded
        new UnitSurt();
        // The name lookup depends on AlphaActivity.instance being set before this class is instantiated.
        setName(AlphaActivity.instance.getString(R.string.name_unit_surt));
        // Nine card ids, with a range of ids in the 3000s that the lower-band opponents do not
        // use.
        cardIds = new Integer[] { 8, 4006, 2021, 3029, 3032, 3007, 3013, 3008, 3019 };
        // Four unit ids. Ids 16, 18 and 17 are also in the Thor list.
        unitIds = new Integer[] { 16, 18, 17, 25 };
    }

    @Override
    public final LinearLayout createPanel() {
        // listener.getActivity() supplies the Context, so the panel cannot be built before
        // listener is attached.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        // The <br> tags become line breaks through Html.fromHtml, so this verse shows as four
        // lines.
        quotes.add(new SpannableString(Html.fromHtml("Surtr moves from the south<br>with the scathe of branches:<br>there shines from his sword<br>the sun of Gods of the Slain.")));
        quotes.add(new SpannableString(Html.fromHtml("\"I will one day do battle against all the gods of Asgard. You can do nothing to stop me.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"I will be the cause of Ragnar\u0446k, the end of the world as we know it. The world will be consumed in flames, yet afterward the world will resurface anew and fertile.\"")));
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * The minimum of 12500 follows directly after the 12499 upper bound of the band below.
     */
    @Override
    public final long getMinRating() {
        return 12500;
    }

    /**
     * Returns -1 instead of a number above 12500. How -1 is treated is decided by the code that
     * reads getMaxRating.
     */
    @Override
    public final long getMaxRating() {
        return -1;
    }
}
