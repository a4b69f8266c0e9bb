/*
 * Defines a BattleBase opponent for the 500 to 2499 rating band, shared with Titania and
 * TrojanChampion. The constructor sets the localized name, eight card ids and two unit ids, and
 * getMaxHp returns the opponent_trajan drawable. createPanel builds a vertical layout holding a
 * header and one of three quotes drawn at random. Construction reads AlphaActivity.instance and
 * createPanel reads listener, so each must be non-null first.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitTrajan;

import java.util.ArrayList;
import java.util.Random;

public final class Trajan extends BattleBase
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
        return R.drawable.opponent_trajan;
    }
    
    public Trajan()
    {
        // getString on AlphaActivity.instance throws NullPointerException if no activity has been
        // stored yet.
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTrajan();
        setName(activity.getString(R.string.name_unit_trajan));
        cardIds = new Integer[]{32, 2036, 2048, 2126, 3025, 3043, 3046, 3010};
        // Two unit ids, 9 and 11. TrojanChampion uses 9 and Titania uses 11.
        unitIds = new Integer[]{9, 11};
    }

    @Override
    public final LinearLayout createPanel()
    {
        // listener.getActivity() supplies the context, so a missing listener fails here before any
        // text is added.
        final LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        
        ArrayList<CharSequence> messages = new ArrayList<CharSequence>();
        messages.add(new SpannableString(Html.fromHtml("\"As emperor, I have expanded the Roman Empire to its greatest territorial extent. My conquest of Dacia has enriched the empire greatly \u2014 the new province possesses many valuable gold mines.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"As a young man, I rose through the ranks of the Roman army, serving in some of the most contentious parts of the Empire's frontier.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"I once hosted of a three-month gladiatorial festival in the great Colosseum in Rome. Combining chariot racing, beast fights and close-quarters gladiatorial bloodshed, this gory spectacle reputedly left 11,000 dead, mostly slaves and criminals, not to mention the thousands of ferocious beasts killed alongside them. It attracted a total of five million spectators over the course of the festival.\"")));
        // nextInt(3) returns 0, 1 or 2, and that index selects the quote. The long third quote can
        // be picked as often as the others.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
