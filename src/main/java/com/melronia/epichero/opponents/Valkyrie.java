/*
 * Defines a generated opponent for the 2500 to 12499 rating band. The constructor sets the
 * localized name, seven card ids and three unit ids, and createTemplate returns a new unit
 * Valkyrie. createPanel builds a vertical layout with a header and one of three texts drawn at
 * random. Construction needs AlphaActivity.instance, and createPanel needs listener. A null in
 * either throws NullPointerException.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

/**
 * Because this class is itself named Valkyrie, the unit class of the same simple name is always
 * referred to by its full package path.
 */
public final class Valkyrie extends OpponentGenerator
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
        return R.drawable.opponent_valkyrie;
    }
    
    public Valkyrie()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new com.melronia.epichero.unit.Valkyrie();
        setName(activity.getString(R.string.name_unit_valkyrie));
        // Seven card ids, the most of any OpponentGenerator opponent here.
        cardIds = new Integer[]{4008, 2017, 2015, 2013, 2133, 2097, 2042};
        // Three unit ids. 15 is shared with TyrannosaurusRex and Vaettr.
        unitIds = new Integer[]{15, 31, 37};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        // Returns a new Valkyrie template on every call instead of a shared one.
        return new com.melronia.epichero.unit.Valkyrie();
    }

    @Override
    public final LinearLayout createPanel()
    {
        // The listener's activity is the context, so listener must be attached before createPanel
        // runs.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"I am a chooser of the slain and it is my duty to decide the outcome of fights.\"")));
        // Html.fromHtml turns the five <br> tags into line breaks, giving six lines.
        messages.add(new SpannableString(Html.fromHtml("Three times nine girls, but one girl rode ahead,<br>white-skinned under her helmet;<br>the horses were trembling, from their manes<br>dew fell into the deep valleys,<br>hail in the high woods;<br>good fortune comes to men from there.")));
        messages.add(new SpannableString(Html.fromHtml("\"Now awful it is to be without,<br>as blood-red rack races overhead;<br>is the welkin gory with warriors' blood<br>as we valkyries war-songs chanted.\"")));
        // nextInt(3) picks 0, 1 or 2, so each of the three texts is equally likely on every panel.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
