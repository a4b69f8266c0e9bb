/*
 * Defines the opponent for the highest band, starting at rating 12500. The constructor sets the
 * localized name, five card ids and one unit id, and createTemplate returns a new UnitTitan.
 * createPanel builds a vertical layout with a header and one of three texts drawn at random.
 * AlphaActivity.instance must be set before construction and listener before createPanel.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitTitan;

import java.util.ArrayList;
import java.util.Random;

public final class Titan extends OpponentGenerator
{
    @Override
    public final Integer getOpponentId()
    {
        return 100;
    }
    @Override
    public final long getMinRating()
    {
        return 12500L;
    }

    /**
     * The max, -1L, is lower than the 12500 min, unlike the lower bands shown, where max exceeds
     * min. Vali returns the same pair.
     */
    @Override
    public final long getMaxRating()
    {
        return -1L;
    }
    @Override
    public final int getMaxHp()
    {
        return R.drawable.opponent_titan;
    }
    
    public Titan()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTitan();
        setName(activity.getString(R.string.name_unit_titan));
        cardIds = new Integer[]{2125, 2021, 2079, 2020, 2051};
        unitIds = new Integer[]{17};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitTitan();
    }

    @Override
    public final LinearLayout createPanel()
    {
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        // Html.fromHtml turns each <br> into a line break, so this verse shows as four lines.
        messages.add(new SpannableString(Html.fromHtml("I count the columned waves at war<br>With Titan elements; and they,<br>In martial splendor, storm the bar<br>And shake the world.")));
        messages.add(new SpannableString(Html.fromHtml("\"You don't ever want to see a war of the titans.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"Remember the Titans.\"")));
        // nextInt(3) gives 0, 1 or 2. Index 0 selects the four-line verse and the others select a
        // single line.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
