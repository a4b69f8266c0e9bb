/*
 * Defines a generated opponent for the 500 to 2499 rating band. The constructor sets the localized
 * name, six card ids and unit id 9, and createTemplate returns a new UnitTrojanChampion.
 * createPanel builds a vertical panel: the header first, then one of three quotes drawn at random.
 * AlphaActivity.instance must hold an activity before construction, and listener must be set
 * before createPanel, or NullPointerException follows.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitTrojanChampion;

import java.util.ArrayList;
import java.util.Random;

public final class TrojanChampion extends OpponentGenerator
{
    @Override
    public final Integer getOpponentId()
    {
        return 100;
    }

    @Override
    public final long getMinRating()
    {
        return 500L;
    }
    
    @Override
    public final long getMaxRating()
    {
        return 2499L;
    }

    @Override
    public final int getMaxHp()
    {
        return R.drawable.opponent_trojan_champion;
    }
    
    public TrojanChampion()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTrojanChampion();
        setName(activity.getString(R.string.name_unit_trojan_champion));
        // Six card ids. 32, 2126 and 2036 also appear in Trajan's list.
        cardIds = new Integer[]{32, 2126, 2116, 2036, 2055, 2081};
        unitIds = new Integer[]{9};
    }
    
    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitTrojanChampion();
    }

    @Override
    public final LinearLayout createPanel()
    {
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        // The header is added before the text, so it sits above the quote in the vertical layout.
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"It is the rule in war, if ten times the enemy's strength, surround them; if five times, attack them; if double, be able to divide them; if equal,engage them; if fewer, be able to evade them; if weaker, be able to avoid them.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"For to win one hundred victories in one hundred battles is not the acme of skill. To subdue the enemy without fighting is the acme of skill.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"It is said that if you know your enemies and know yourself, you will not be imperiled in a hundred battles; if you do not know your enemies but do know yourself, you will win one and lose one; if you do not know your enemies nor yourself, you will be imperiled in every single battle.\"")));
        // nextInt(3) returns 0, 1 or 2, selecting one of the three quotes. The two long quotes are
        // drawn as often as the short one.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
