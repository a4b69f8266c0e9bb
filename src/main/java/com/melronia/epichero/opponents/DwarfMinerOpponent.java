/*
 * Defines a generated opponent on OpponentGenerator for the rating band 0 to 499. The constructor
 * resolves the name through AlphaActivity.instance and sets five card ids and two unit ids.
 * createPanel puts a header above one quote drawn at random from three. createTemplate hands the
 * generator a fresh DwarfMiner as its StatDiff template. The other overrides return the picture
 * resource and the id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.DwarfMiner;

import java.util.ArrayList;
import java.util.Random;

public final class DwarfMinerOpponent extends OpponentGenerator {

    public DwarfMinerOpponent() {
        // The static activity reference must already be set, or getString below cannot run.
        AlphaActivity activity = AlphaActivity.instance;
        new DwarfMiner();
        setName(activity.getString(R.string.name_unit_dwarf_miner));
        cardIds = new Integer[]{4004, 2063, 2001, 2003, 2078};
        unitIds = new Integer[]{4, 32};
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id for the opponent's image, which is what callers receive
        // from getMaxHp.
        return R.drawable.opponent_dwarf_miner;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMaxRating() {
        // Upper end of the band that starts at getMinRating's 0.
        return 499;
    }

    @Override
    public long getMinRating() {
        return 0;
    }

    @Override
    public LinearLayout createPanel() {
        // listener must be non-null by the time the panel is built, since its context creates the
        // layout.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        // Html.fromHtml turns each br tag into a line break, so this verse shows as twelve
        // separate lines inside one text entry.
        list.add(new SpannableString(Html.fromHtml("\"In a cavern, in a canyon,<br>Excavating for a mine<br>Dwelt a miner forty niner,<br>And his daughter Clementine<br>Oh my darling, oh my darling,<br>Oh my darling, Clementine!<br>Thou art lost and gone forever<br>Dreadful sorry, Clementine<br>Light she was and like a fairy,<br>And her shoes were number nine<br>Herring boxes, without topses,<br>Sandals were for Clementine.\"")));
        list.add(new SpannableString(Html.fromHtml("\"One of the last 'great gold rushes' was the Klondike Gold Rush in Canada's Yukon Territory, immortalized in the novels of Jack London.\"")));
        list.add(new SpannableString(Html.fromHtml("\"I did not know that mankind were suffering for want of gold. I have seen a little of it. I know that it is very malleable, but not so malleable as wit. A grain of gold will gild a great surface, but not so much as a grain of wisdom.\"")));

        // Three entries give nextInt(3), so the index is 0, 1 or 2 with equal chance; the list is
        // rebuilt on every call.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

    @Override
    protected StatDiff createTemplate() {
        // Each call yields a new DwarfMiner, so changes made to one template do not carry over to
        // the next.
        return new DwarfMiner();
    }

}
