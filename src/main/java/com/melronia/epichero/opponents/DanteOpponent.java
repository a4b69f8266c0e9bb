/*
 * Describes the Dante opponent as a BattleBase, with no createTemplate override. The constructor
 * sets its localized name, eight card ids and the unit ids 3, 0 and 26. The overrides give a
 * portrait drawable, the id 100 and a rating band of 0 to 499. createPanel builds a vertical panel
 * with a header and one of six quotations chosen at random, which makes it the largest text pool
 * in these opponents.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Dante;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DanteOpponent extends BattleBase {

    public DanteOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new Dante();
        setName(activity.getString(R.string.name_unit_dante));

        cardIds = new Integer[] {
            4004, 2006, 2103, 2121, 2078, 3037, 3047, 3040
        };

        // Unit id 0 is listed between 3 and 26; the array keeps this order.
        unitIds = new Integer[] {
            3, 0, 26
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_dante;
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
        addHeader(panel);

        final List < CharSequence > texts = new ArrayList < CharSequence > ();

        // The \n inside this literal is collapsed to a space by Html.fromHtml, so the two clauses
        // appear on one line.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Here one must leave behind all hesitation;\nhere every "
                        + "cowardice must meet its death..\"")));
        texts
            .add(new SpannableString(Html
                .fromHtml("\"All hope abandon, ye who enter in.\"")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Lying in a featherbed will bring you no fame, nor staying "
                        + "beneath the quilt, and he who uses up his life without achieving fame "
                        + "leaves no more vestige of himself on Earth than smoke in the air or "
                        + "foam upon the water.\"")));
        // Like the earlier quote, the line breaks in these three lines become plain spaces once
        // parsed as HTML.
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"Heaven, to keep its beauty,\n"
                        + "cast them out, but even Hell itself would not receive them\n"
                        + "for fear the wicked there might glory over them.\"")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"The greatest gift that God in His bounty made in creation"
                        + ", and the most conformable to His goodness, and that which He prizes"
                        + " the most, was the freedom of will, with which the creatures with "
                        + "intelligence, they all and they alone, were and are endowed.\"")));

        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"I saw within Its depth how It conceives all things in a"
                        + " single volume bound by Love, of which the universe is the scattered "
                        + "leaves.\"")));

        // nextInt(6) returns 0 to 5 with equal chance; for example, 1 picks the second entry
        // added, "All hope abandon, ye who enter in."
        addText(panel, texts.get(new Random().nextInt(texts.size())));
        return panel;
    }

    @Override
    public final long getMaxRating() {
        // Together with getMinRating this forms the 0 to 499 band shared with the Conchobar,
        // Coursing Dogs and Dervish opponents.
        return 499;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }
}
