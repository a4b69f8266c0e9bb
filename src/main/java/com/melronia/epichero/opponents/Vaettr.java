/*
 * Defines a generated opponent for a rating band checked by getMinRating and getMaxRating. The
 * constructor sets the localized name, six card ids and two unit ids, and createTemplate returns a
 * new Vaett. createPanel builds a vertical layout with a header and one of three texts drawn at
 * random. The constructor needs AlphaActivity.instance and createPanel needs listener, so each
 * must be non-null before its call.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Vaett;

import java.util.ArrayList;
import java.util.Random;

/**
 * Generated opponent in the 2500 to 12499 band. Its unit class and name key are spelled Vaett
 * and name_unit_vaett, not Vaettr.
 */
public final class Vaettr extends OpponentGenerator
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
        return R.drawable.opponent_vaettr;
    }

    public Vaettr()
    {
        // getString is called on AlphaActivity.instance, so constructing before it is set throws
        // NullPointerException.
        AlphaActivity activity = AlphaActivity.instance;
        new Vaett();
        setName(activity.getString(R.string.name_unit_vaett));
        // Six card ids. 4008, 2015, 2017 and 2013 also appear in Valkyrie's list.
        cardIds = new Integer[]{4008, 2015, 2017, 2120, 2013, 2113};
        // Unit ids 15 and 34. TyrannosaurusRex and Valkyrie also use 15.
        unitIds = new Integer[]{15, 34};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        // New Vaett on each call, so callers never share a template.
        return new Vaett();
    }
    
    @Override
    public final LinearLayout createPanel()
    {
        // The panel takes listener.getActivity() as its context, which fails if listener is null.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        // Html.fromHtml turns each <br> into a line break, so this verse shows as eight lines.
        messages.add(new SpannableString(Html.fromHtml("A\u043brial spirits, by great Jove design'd<br>To be on earth the guardians of mankind:<br>Invisible to mortal eyes they go,<br>And mark our actions, good or bad, below:<br>The immortal spies with watchful care preside,<br>And thrice ten thousand round their charges glide:<br>They can reward with glory or with gold,<br>A power they by Divine permission hold.")));
        // The single <br> splits this quote into two lines.
        messages.add(new SpannableString(Html.fromHtml("\"Look abroad through Nature's range,<br>Nature's mighty law is change.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"How Strange that Nature does not knock, and yet does not intrude!\"")));
        // nextInt(3) returns 0, 1 or 2, so each of the three texts has an equal chance per panel.
        addText(panel, messages.get(new Random().nextInt(messages.size())));

        return panel;
    }
}
