/*
 * Describes the Cu Chulainn opponent as a BattleBase, so it has no createTemplate override. The
 * constructor sets its localized name, nine card ids and the unit ids 14 and 28. The overrides
 * give a portrait drawable, the id 100 and a rating band of 2500 to 12499. createPanel shows a
 * header over one of three threats chosen at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.CuChulainn;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CuChulainnOpponent extends BattleBase {

    public CuChulainnOpponent() {
        AlphaActivity activity = AlphaActivity.instance;
        new CuChulainn();
        setName(activity.getString(R.string.name_unit_cu_chulainn));
        cardIds = new Integer[] {
            0, 4018, 2056, 2060, 3017, 3006, 3005, 3024, 3053
        };

        // Unit ids 14 and 28 are kept in this order in the array.
        unitIds = new Integer[] {
            14, 28
        };
    }

    // Returns the portrait drawable of this opponent.
    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_cu_chulainn;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener
            .getActivity());
        panel.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);
        // Adding the header first places it above the chosen threat in the vertical layout.
        addHeader(panel);

        final List < CharSequence > texts = new ArrayList < CharSequence > ();
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"I will break thee against a green stone of the ford; and "
                        + "thou shalt have no healing from me, if thou leavest me not.\"")));
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"I will beat thee from me, with the spear, till thy left "
                        + "or thy right eye bursts from thy head, and thou shalt never have "
                        + "healing from me, if thou leavest me not.\"")));
        texts
            .add(new SpannableString(
                Html
                    .fromHtml("\"I will cast at thee with a cast of my sling, so as to "
                        + "break either thy left or thy right leg from under thee; and thou "
                        + "shalt have no help from me if thou leavest me not.\"")));

        // nextInt(3) returns 0 to 2; for example, 1 selects the spear threat, the second one
        // added.
        addText(panel, texts.get(new Random().nextInt(texts.size())));

        return panel;
    }

    @Override
    public final long getMaxRating() {
        // Together with getMinRating this gives the band 2500 to 12499, the same band the Cyclops
        // and Demon opponents report.
        return 12499;
    }

    @Override
    public final long getMinRating() {
        return 2500;
    }
}
