/*
 * Defines the Thjazi opponent. It extends BattleBase, so it overrides no createTemplate. The
 * constructor sets the name from R.string and assigns eight card ids and one unit id. createPanel
 * builds a full-width vertical layout, adds the base header, then adds one of three quotes picked
 * by a new Random. The rating band is 2500 to 12499, the same as the siren opponent.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitThjazi;

import java.util.ArrayList;
import java.util.Random;

public final class ThjaziOpponent extends BattleBase {
    /**
     * Returns the drawable resource id for the Thjazi image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_thjazi; }
    /**
     * The id 100 here matches the value every other opponent class in this group returns.
     */
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public ThjaziOpponent() {
        // constructed and discarded
        new UnitThjazi();
        // The name comes from R.string through AlphaActivity.instance, which must be non-null when this
        // constructor runs.
        setName(AlphaActivity.instance.getString(R.string.name_unit_thjazi));
        // Eight card ids. 2097 also appears in the siren list, which uses the same rating band.
        cardIds = new Integer[] { 4018, 2042, 2097, 3053, 3054, 3024, 3006, 3005 };
        // A single unit id is listed.
        unitIds = new Integer[] { 10 };
    }

    @Override
    public final LinearLayout createPanel() {
        // The layout is created from listener's context, so listener must be attached before createPanel.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        // The header must be added before the text for it to appear above the quote in this
        // vertical layout.
        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        // Html.fromHtml turns the three <br> tags into line breaks, giving a four-line verse.
        quotes.add(new SpannableString(Html.fromHtml("Thrymheim the sixth is called<br>where \u042ejazi lived, the terrible giant,<br>but now Skadi, shining bride of the gods,<br>lives in her father's ancient courts.")));
        quotes.add(new SpannableString(Html.fromHtml("\"I, Thjazi the giant, went one time in my eagle's plumage and took Idunn and flew away with her, off into Thrymheimr to my abode. All of the gods became hoary and old without her apples, fore they are the apples of youth.\"")));
        // This is the longest quote in the group. Because the layout height wraps its content, the
        // panel grows to fit it.
        quotes.add(new SpannableString(Html.fromHtml("\"The gods Odin, Loki and H\u045anir set out one day on a journey, traveling through mountains and wilderness until they were in need of food. In a valley they saw a herd of oxen, and they took one of the oxen and set it in an earth oven, but after a while they found that it would not cook. As they were trying to determine the reason for this, they heard me talking in the oak tree above them, saying that I was the one responsible for the oven not cooking. They looked up and saw that it was me in the form of a great eagle, and I told them that if they would let me eat from the ox, then I would make the oven cook. To this they agreed, so I came down from the tree and began devouring a large portion of the meal. I ate so much of it that Loki became angry, grabbed his long staff and attempted to strike me, but the weapon stuck fast to my body and I took flight, carrying Loki up with me (hahahah). As we flew across the land Loki shouted and begged to be let down as his legs banged against trees and stones, but I would only do so on the condition that Loki must lure Idunn out of Asgard with her apples of youth, which he solemnly promised to do.\"")));
        // Only one quote is added, at index 0, 1 or 2 from nextInt(3).
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * With getMaxRating this covers 2500 to 12499. The next band starts at 12500.
     */
    @Override
    public final long getMinRating() {
        return 2500;
    }

    @Override
    public final long getMaxRating() {
        return 12499;
    }
}
