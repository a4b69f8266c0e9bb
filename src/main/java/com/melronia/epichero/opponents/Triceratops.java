/*
 * Defines a generated opponent for the 2500 to 12499 rating band. The constructor sets the
 * localized name, six card ids and one unit id, and createTemplate returns a new UnitTriceratops.
 * createPanel shows a header and one of three scene descriptions chosen at random. Construction
 * dereferences AlphaActivity.instance and createPanel dereferences listener, so both must be
 * non-null.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitTriceratops;

import java.util.ArrayList;
import java.util.Random;

public final class Triceratops extends OpponentGenerator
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
        return R.drawable.opponent_triceratops;
    }

    public Triceratops()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTriceratops();
        setName(activity.getString(R.string.name_unit_triceratops));
        // Six card ids. 2058 also appears in Thrym's and TyrannosaurusRex's lists.
        cardIds = new Integer[]{2042, 2019, 2108, 2056, 2104, 2058};
        // Unit id 10 is the same single unit id Thrym uses.
        unitIds = new Integer[]{10};
    }

    @Override
    protected final StatDiff createTemplate()
    {
        return new UnitTriceratops();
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
        messages.add(new SpannableString(Html.fromHtml("A massive beast charges at you as the ground shakes beneath your feet.")));
        messages.add(new SpannableString(Html.fromHtml("A giant creature is lurking in the clearing ahead.")));
        messages.add(new SpannableString(Html.fromHtml("You notice a horned beast up ahead. It looks like a formitable opponent.")));
        // nextInt(3) picks 0, 1 or 2 with equal odds from a fresh Random, choosing one of the
        // three descriptions.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
