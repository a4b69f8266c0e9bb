/*
 * Defines a generated opponent for the 2500 to 12499 rating band. The constructor sets the
 * localized name, five card ids and unit id 15, and createTemplate returns a new
 * UnitTyrannosaurusRex. createPanel builds a vertical layout holding a header and one of three
 * scene texts chosen at random. AlphaActivity.instance must be non-null when constructing, and
 * listener must be set before createPanel.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitTyrannosaurusRex;

import java.util.ArrayList;
import java.util.Random;

public final class TyrannosaurusRex extends OpponentGenerator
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
        return R.drawable.opponent_tyrannosaurus_rex;
    }

    public TyrannosaurusRex()
    {
        // The activity is needed only for getString, and if instance is null the constructor
        // throws NullPointerException.
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTyrannosaurusRex();
        setName(activity.getString(R.string.name_unit_tyrannosaurus_rex));
        // Five card ids, three of which (2019, 2042, 2058) also appear in Triceratops's list.
        cardIds = new Integer[]{2019, 2042, 2060, 2058, 2075};
        unitIds = new Integer[]{15};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitTyrannosaurusRex();
    }

    @Override
    public final LinearLayout createPanel()
    {
        // The listener's activity serves as the context, so listener must be set first.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("A fearsome monster lurks ahead. It lets out a tremendous roar as it detects your presence and charges towards you.")));
        messages.add(new SpannableString(Html.fromHtml("A massive beast is enjoying a meal ahead of you. Its teeth are larger than most daggers. It has spotted you and apparently wants dessert.")));
        messages.add(new SpannableString(Html.fromHtml("A creature of immense size is in your path. It stared at you curiously at first, but now wants you for a meal.")));
        // nextInt(3) yields 0, 1 or 2 from a new Random, so each panel independently shows one of
        // the three texts.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
