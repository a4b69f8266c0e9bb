/*
 * Defines a BattleBase opponent for the 2500 to 12499 rating band. The constructor sets the
 * localized name, nine card ids and one unit id, and getMaxHp returns the opponent_thrym drawable.
 * createPanel stacks a header and one random quote in a vertical layout. Constructing needs
 * AlphaActivity.instance to be non-null, and createPanel needs listener, or the call fails with
 * NullPointerException.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitThrym;

import java.util.ArrayList;
import java.util.Random;

/**
 * Unlike the OpponentGenerator opponents beside it, this class overrides no createTemplate.
 */
public final class Thrym extends BattleBase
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
        return R.drawable.opponent_thrym;
    }
    
    public Thrym()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitThrym();
        setName(activity.getString(R.string.name_unit_thrym));
        cardIds = new Integer[]{24, 4018, 2058, 2075, 3054, 3053, 3024, 3012, 3017};
        unitIds = new Integer[]{10};
    }

    @Override
    public final LinearLayout createPanel()
    {
        // The panel's context comes from listener.getActivity(), so createPanel only works once a
        // listener is attached.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"I stole Mj\u0446lnir, Thor's hammer, to extort the gods into giving me Freyja as my wife.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"I am Thrym, king of the giants, and you are trespassing in my realm.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"If you prove yourself worthy in battle, I may invite you to my wedding. Freyja and I are about to be married.\"")));
        // With three quotes, nextInt(3) picks index 0, 1 or 2. Appending a quote to the list
        // widens the draw with no other change.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
