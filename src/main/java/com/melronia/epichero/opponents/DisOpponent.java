/*
 * Describes the Dis opponent. The constructor sets its localized name, five card ids and the
 * single unit id 18. The overrides give a portrait drawable, the id 100, a minimum rating of 12500
 * and a maximum of -1. createTemplate returns a new Dis. createPanel shows a header above one of
 * three spirit passages chosen at random.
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
import com.melronia.epichero.unit.Dis;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DisOpponent extends OpponentGenerator {

    public DisOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new Dis();
        setName(activity.getString(R.string.name_unit_dis));
        cardIds = new Integer[] {
            4002, 2016, 2069, 2046, 2014
        };
        unitIds = new Integer[] {
            18
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_dis;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Each call returns a separate Dis, unrelated to the instance made and discarded in the
        // constructor.
        return new Dis();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener
            .getActivity());
        panel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        final List < CharSequence > texts = new ArrayList < CharSequence > ();
        // The newlines in this passage become spaces once Html.fromHtml parses it, so the verse
        // shows as one paragraph.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("As you see the Disir appoach you think to yourself:\n"
                        + "What are these,\n"
                        + "So wither'd, and so wild in their attire;\n"
                        + "That look not like the inhabitants o' th' earth,\n"
                        + "And yet are on 't?")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Millions of spiritual creatures walk the earth unseen, "
                        + "both when we wake, and when we sleep.\"")));

        // Html.fromHtml also collapses the \n separators here, so the four short lines read as a
        // single sentence.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Black spirits and white,\nRed spirits and grey,\n"
                        + "Mingle, mingle, mingle,\nYou that mingle may.\"")));

        // nextInt(3) returns 0 to 2; for example, 1 picks the "Millions of spiritual creatures"
        // quote.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        return -1;
    }

    @Override
    public final long getMinRating() {
        // 12500 is one above the 12499 top of the Cyclops, Demon and Cu Chulainn band.
        return 12500;
    }
}
