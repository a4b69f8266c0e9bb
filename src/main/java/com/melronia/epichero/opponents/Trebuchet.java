/*
 * Defines a generated opponent for the 2500 to 12499 rating band. The constructor sets the
 * localized name, six card ids and two unit ids, and createTemplate returns a new UnitTrebuchet.
 * createPanel builds a vertical layout with a header and the single scene description.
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
import com.melronia.epichero.unit.UnitTrebuchet;

import java.util.ArrayList;
import java.util.Random;

public final class Trebuchet extends OpponentGenerator
{
    @Override
    public final Integer getOpponentId()
    {
        return 100;
    }
    @Override
    public final long getMinRating()
    {
        return 2500L;
    }

    @Override
    public final long getMaxRating()
    {
        return 12499L;
    }
    @Override
    public final int getMaxHp()
    {
        return R.drawable.opponent_trebuchet;
    }
    
    public Trebuchet()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTrebuchet();
        setName(activity.getString(R.string.name_unit_trebuchet));
        cardIds = new Integer[]{4018, 2041, 2077, 2098, 2075, 2080};
        unitIds = new Integer[]{12, 24};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitTrebuchet();
    }

    @Override
    public final LinearLayout createPanel()
    {
        // The context comes from listener.getActivity(), so listener must be set before this runs.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        // The list holds just one entry.
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("An enormous boulder pounds the earth in front of you and bounces past you at an incredible speed. You notice in the distance a catapult or trebuchet has been setup and is being manned.")));
        // nextInt(1) always returns 0, so every panel shows the same description. Adding entries
        // to the list is enough to make the pick vary.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
