/*
 * Defines the opponent for the 0 to 499 rating band. The constructor sets the localized name, six
 * card ids and one unit id. createTemplate hands back a fresh UnitArcher as the StatDiff template,
 * and createPanel builds the intro view: a header followed by one of three quotes chosen at
 * random. The constructor reads AlphaActivity.instance and createPanel reads listener, so each
 * must be set before the matching call.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitArcher;

import java.util.ArrayList;
import java.util.Random;

public final class Archer extends OpponentGenerator
{
    @Override
    public final Integer getOpponentId()
    {
        return 100;
    }

    @Override
    public final long getMinRating()
    {
        return 0L;
    }
    
    @Override
    public final long getMaxRating()
    {
        return 499L;
    }

    @Override
    public final int getMaxHp()
    {
        return R.drawable.opponent_archer;
    }
    
    /**
     * getString is called on AlphaActivity.instance, so building an Archer before that field is
     * assigned throws NullPointerException.
     */
    public Archer()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitArcher();
        setName(activity.getString(R.string.name_unit_archer));
        cardIds = new Integer[]{2008, 2005, 2007, 2006, 2039, 2002};
        unitIds = new Integer[]{6};
    }
    
    /**
     * Each call builds a new UnitArcher, so no two callers hold the same template object.
     */
    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitArcher();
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
        
        // Html.fromHtml parses each quote into styled text, and the SpannableString wrapper keeps
        // those spans while storing it as a CharSequence.
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"Hey! You look like you will make for some nice target practice.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"I will defend this realm from any assailants!\"")));
        messages.add(new SpannableString(Html.fromHtml("\"There is no turning back! You can't run from my arrows.\"")));
        // nextInt(3) returns 0, 1 or 2 with equal odds. A new Random is made per call, so repeated
        // panels can show different quotes.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
