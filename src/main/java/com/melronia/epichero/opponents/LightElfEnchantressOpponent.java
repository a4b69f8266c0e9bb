/*
 * Sets up the Light Elf Enchantress opponent for the 500 to 2499 rating band. The constructor
 * resolves the localized name through AlphaActivity.instance and assigns fixed card and unit id
 * lists. createPanel uses the listener's activity to build a vertical panel holding the inherited
 * header and one random quote. The other overrides report the drawable id, the opponent id 100,
 * the rating bounds and a new LightElfEnchantress template.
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
import com.melronia.epichero.unit.LightElfEnchantress;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LightElfEnchantressOpponent extends OpponentGenerator {
    public LightElfEnchantressOpponent() {
        // result is discarded
        new LightElfEnchantress();
        // AlphaActivity.instance must be non-null here, or construction throws
        // NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_light_elf_enchantress));

        // Eight card ids, rebuilt on every construction.
        cardIds = new Integer[]{4017, 4019,
                2093, 2094, 2095,
                2109, 2117, 2065};
        unitIds = new Integer[]{8, 36};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Enchantress picture, not a hit-point value.
        return R.drawable.opponent_light_elf_enchantress;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // listener must be set before this runs, because its activity is the Context for the
        // layout.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        // The <br> tags become line breaks in Html.fromHtml, so this verse shows as five lines
        // between its quote marks.
        quotes.add(new SpannableString(Html.fromHtml("\"" +
                "Fairy elves,<br>" +
                "Whose midnight revels, by a forest side<br>" +
                "Or fountain, some belated peasant sees,<br>" +
                "Or dreams he sees, while overhead the moon<br>" +
                "Sits arbitress.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"To believe in love, to believe in loveliness, to believe in belief; it is to be so little that the elves can reach to whisper in your ear; it is to turn pumpkins into coaches, and mice into horses, lowness into loftiness, and nothing into everything.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Each child has its fairy godmother in its soul.\"")));

        // With three quotes, nextInt(3) yields 0, 1 or 2, each equally likely.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // 2500 - 1 ends the band at 2499, meeting the 2500 minimum of the next tier.
        return 2500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Returns a new LightElfEnchantress per call, so callers never share one template.
        return new LightElfEnchantress();
    }
}
