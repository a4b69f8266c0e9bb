/*
 * Sets up the Light Elf Magician opponent for the 500 to 2499 rating band. The constructor
 * resolves the localized name through AlphaActivity.instance and assigns fixed card and unit id
 * lists. createPanel, which needs listener set, stacks the inherited header and one randomly
 * chosen quote in a full-width vertical layout. createTemplate gives a new LightElfMagician each
 * call, and the other overrides report the drawable id, the opponent id 100 and the rating bounds.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.LightElfMagician;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LightElfMagicianOpponent extends OpponentGenerator {
    public LightElfMagicianOpponent() {
        // result is discarded
        new LightElfMagician();
        // AlphaActivity.instance must exist before construction, or reading the name throws
        // NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_light_elf_magician));

        // Seven card ids, set again on every construction.
        cardIds = new Integer[]{4009, 2094,
                2093, 2095, 2085,
                2087, 2112};
        unitIds = new Integer[]{8, 23};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Magician picture, not hit points.
        return R.drawable.opponent_light_elf_magician;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("\"If you wish me to weep, you yourself must first feel grief.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Nothing can be truer than fairy wisdom. It is as true as sunbeams.\"")));
        // Html.fromHtml turns the <br> into a line break, so the couplet shows on two lines.
        quotes.add(new SpannableString(Html.fromHtml("The dances ended, all the fairy train<br>" +
                "For pinks and daisies search'd the flow'ry plain.")));

        // nextInt(3) picks index 0, 1 or 2, so each quote is equally likely.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // Caps the band at 2499, one below the 2500 start of the next tier.
        return 2500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Each call builds a new LightElfMagician rather than reusing one.
        return new LightElfMagician();
    }
}
