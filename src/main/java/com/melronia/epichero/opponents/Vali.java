/*
 * Defines a BattleBase opponent for the band starting at rating 12500, whose max is returned as
 * -1L, the same pair as Titan. The constructor sets the localized name, nine card ids and unit id
 * 17, and getMaxHp returns the opponent_vali drawable. createPanel builds a vertical layout with a
 * header and one of three quotes chosen at random. AlphaActivity.instance must be set before
 * construction and listener before createPanel.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class Vali extends BattleBase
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
     * -1L is below the 12500 min returned above.
     */
    @Override
    public final long getMaxRating()
    {
        return -1L;
    }

    @Override
    public final int getMaxHp()
    {
        return R.drawable.opponent_vali;
    }
    
    public Vali()
    {
        AlphaActivity activity = AlphaActivity.instance;
        // Inside this class the simple name Vali means this opponent class itself, so the unit
        // class must be written fully qualified.
        new com.melronia.epichero.unit.Vali();
        setName(activity.getString(R.string.name_unit_vali));
        cardIds = new Integer[]{4, 4006, 2069, 3026, 3031, 3007, 3033, 3019, 3048};
        // Unit id 17 matches Titan's single unit id.
        unitIds = new Integer[]{17};
    }

    @Override
    public final LinearLayout createPanel()
    {
        // listener.getActivity() provides the context, so createPanel needs a listener before it
        // is called.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"I am the son of the god Odin and the giantess Rindr. I was birthed for the sole purpose of killing the god H\u0446\u0440r as revenge for H\u0446\u0440r's accidental murder of his half-brother, Baldr.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"I grew to full adulthood within one day of my birth, and slew the god H\u0446\u0440r.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"I am daring in fights, and a most fortunate marksman. It would be unwise to battle me.\"")));
        // nextInt(3) yields 0, 1 or 2, choosing one of the three quotes with equal odds.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
