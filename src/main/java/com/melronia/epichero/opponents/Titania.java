/*
 * Defines a BattleBase opponent for the 500 to 2499 rating band, the band right after Archer's 0
 * to 499. The constructor sets the localized name, nine card ids and four unit ids. getMaxHp
 * returns the opponent_titania drawable, and createPanel shows a header plus one of four verses
 * chosen at random. AlphaActivity.instance must be set before construction and listener before
 * createPanel, since both are dereferenced.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitTitania;

import java.util.ArrayList;
import java.util.Random;

public final class Titania extends BattleBase
{
    @Override
    public final Integer getOpponentId()
    {
        return 100;
    }
    /**
     * Trajan and TrojanChampion return this same 500 to 2499 pair.
     */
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
        return R.drawable.opponent_titania;
    }

    public Titania()
    {
        AlphaActivity activity = AlphaActivity.instance;
        new UnitTitania();
        setName(activity.getString(R.string.name_unit_titania));
        cardIds = new Integer[]{4011, 4019, 2018, 2076, 2065, 3034, 3030, 3015, 3023};
        // Four unit ids, the longest unitIds list among these opponents.
        unitIds = new Integer[]{11, 23, 33, 36};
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
        // Every <br> becomes a line break through Html.fromHtml, so this passage renders as six
        // lines.
        messages.add(new SpannableString(Html.fromHtml("\"Then I must be thy lady: but I know<br>When thou hast stolen away from fairy land,<br>And in the shape of Corin sat all day,<br>Playing on pipes of corn and versing love<br>To amorous Phillida. Why art thou here,<br>Come from the farthest steep of India?\"")));
        // The doubled <br><br> leaves a blank line after the first line of the passage.
        messages.add(new SpannableString(Html.fromHtml("\"These are the forgeries of jealousy:<br><br>And never, since the middle summer's spring,<br>Met we on hill, in dale, forest or mead,<br>By paved fountain or by rushy brook,<br>Or in the beached margent of the sea,<br>To dance our ringlets to the whistling wind,<br>But with thy brawls thou hast disturb'd our sport.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"If you will patiently dance in our round<br>And see our moonlight revels, go with us;<br>If not, shun me, and I will spare your haunts.\"")));
        messages.add(new SpannableString(Html.fromHtml("\"Not for thy fairy kingdom. Fairies, away!<br>We shall chide downright, if I longer stay.\"")));
        // With four entries, nextInt(4) yields 0 to 3, so each verse has a one-in-four chance per
        // panel.
        addText(panel, messages.get(new Random().nextInt(messages.size())));
        
        return panel;
    }
}
