/*
 * Sets up the Bellerophon opponent on BattleBase, so it has no createTemplate override. The
 * constructor looks up the name through AlphaActivity.instance and sets nine card ids and two unit
 * ids. It reports rating bounds of 2500 and 12499. createPanel uses listener's activity as context
 * and adds the inherited header. It then adds one of three quoted passages, chosen at random. One
 * passage is verse that Html.fromHtml splits into lines at the br tags.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class Bellerophon extends BattleBase {

    public Bellerophon() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Bellerophon();
        setName(activity.getString(R.string.name_unit_bellerophon));
        // Nine card ids and two unit ids are assigned to the inherited fields.
        cardIds = new Integer[]{ 25, 4003, 2120, 2080, 3035, 3012, 3038, 3041, 3024 };
        unitIds = new Integer[]{ 12, 31 };
    }

    /**
     * Returns the drawable resource id for this opponent rather than a hit-point value.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_bellerophon; }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The lower bound is 2500 and the upper bound, from getMaxRating, is 12499.
     */
    @Override public long getMinRating() { return 2500; }
    @Override public long getMaxRating() { return 12499; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Events will take their course, it is no good of being angry at them; " +
            "he is happiest who wisely turns them to the best account.&quot;"
        )));

        // The eight br tags become line breaks when parsed, so this passage renders as nine lines,
        // with the outer quotes on the first and last lines.
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Doth some one say that there be gods above?<br>" +
            "There are not; no, there are not. Let no fool,<br>" +
            "Led by the old false fable, thus deceive you.<br>" +
            "Look at the facts themselves, yielding my words<br>" +
            "No undue credence: for I say that kings<br>" +
            "Kill, rob, break oaths, lay cities waste by fraud,<br>" +
            "And doing thus are happier than those<br>" +
            "Who live calm pious lives day after day. All divinity<br>" +
            "Is built-up from our good and evil luck.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;I have nightmares of the battle against the Chimera. It was a horrifying " +
            "creature; a thing of immortal make, not human, lion-fronted and snake behind, a " +
            "goat in the middle, and snorting out the breath of the terrible flame of bright " +
            "fire. Alas, my battle with you is a pleasure compared with that thing.&quot;"
        )));

        // nextInt(3) picks index 0, 1 or 2, so the verse passage, at index 1, comes up about one
        // time in three.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
