/*
 * Describes the Conchobar mac Nessa opponent as a BattleBase rather than an OpponentGenerator, so
 * it has no createTemplate override. The constructor sets its localized name, nine card ids and
 * two unit ids. The overrides report a portrait drawable, the id 100 and a rating band of 0 to
 * 499. createPanel adds a header and then one of three quotes chosen at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.ConchobarMacNessa;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ConchobarMacNessaOpponent extends BattleBase {

    public ConchobarMacNessaOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new ConchobarMacNessa();
        setName(activity.getString(R.string.name_unit_conchobar_mac_nessa));
        cardIds = new Integer[] {
            29, 4010, 2007, 2123, 2111, 2091, 3060, 3018, 3045
        };

        unitIds = new Integer[] {
            4, 3
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_conchobar_mac_nessa;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener
            .getActivity());
        panel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        // The header goes in before the text, so in the vertical panel it sits above the quote.
        addHeader(panel);
        final List < CharSequence > texts = new ArrayList < CharSequence > ();
        texts
            .add(new SpannableString(
                Html.fromHtml("\"Tis a mighty one indeed.\"")));

        // Html.fromHtml treats the newlines in this verse as ordinary whitespace, so its four
        // lines show as one run of text.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"For the great Gaels of Ireland\n"
                        + "Are the men that God made mad,\n"
                        + "For all their wars are merry,\n"
                        + "And all their songs are sad.\"")));
        texts
            .add(new SpannableString(Html
                .fromHtml("\"Ireland is the old sow that eats her farrow.\"")));

        // A new Random is made per call, and nextInt(3) returns 0, 1 or 2 with equal chance,
        // picking the short line, the verse or the last quote.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        return 499;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }
}
