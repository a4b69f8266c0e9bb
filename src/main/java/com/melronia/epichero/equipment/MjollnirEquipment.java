/*
 * Builds an equipment card that carries four stat bonuses. bind applies them to the hero's stats,
 * and two methods produce aligned name and value lists for display. The stat arrays share an
 * index, and getEntries and getEntryValues must decide the optional first row identically, or
 * every name would sit beside the wrong value.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class MjollnirEquipment extends Equipment {
    private final int nameRes = R.string.name_equipment_mjollnir;
    private final int levelReq = 6;
    private final int iconRes = R.drawable.equipment_mjollnir;
    private final int variant = 0;
    private final float rating = 4.5f;
    private final int descriptionRes = R.string.description_equipment_mjollnir;
    private final int loreRes = R.string.lore_equipment_mjollnir;
    private final int slot = 3;
    /**
     * Index i across statTypes, statNames and statValues describes one stat, so adding a stat
     * means extending all three at the same position.
     */
    private final int[] statTypes = new int[]{0, 2, 10, 11};
    private final String[] statNames = new String[]{"Attack", "Attack Speed", "Critical Strike", "Critical Damage"};
    private final int[] statValues = new int[]{1100, 25, 110, 120};

    @Override
    public void bind(final Hero hero, final Hero opponent) {
        // After the base bind, the four pairs (0, 1100), (2, 25), (10, 110) and (11, 120) are
        // applied in array order to hero.getStats().
        super.bind(hero, opponent);
        for (int i = 0; i < statTypes.length; i++)
            applyEffect(hero, opponent, null, null, hero.getStats(), statTypes[i], statValues[i], true);
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.equipment_mjollnir;
    }

    @Override
    public int getCardId() {
        // The card id is the level requirement, 6.
        return levelReq;
    }

    @Override
    public CharSequence[] getEntries() {
        final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        // Needs AlphaActivity.instance to be non-null; the description's HTML is turned into
        // styled text.
        final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
                R.string.description_equipment_mjollnir));
        // A non-empty description becomes row 0, giving five rows; otherwise there are four.
        if (!spanned.toString().equals(""))
            list.add(new SpannableString(spanned));
        for (int i = 0; i < statTypes.length; i++) {
            list.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        return list.toArray(new CharSequence[list.size()]);
    }

    @Override
    public CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        // Same condition as in getEntries, so the "*" placeholder keeps the value rows one step
        // down, matching the names.
        if (!Html.fromHtml(AlphaActivity.instance.getString(
                R.string.description_equipment_mjollnir)).toString().equals(""))
            list.add(new SpannableString(Html.fromHtml("*")));
        for (int i = 0; i < statTypes.length; i++) {
            // At tier 1, Attack yields "+1100" with no suffix. Attack Speed yields "+25", and the
            // check below then makes it "+25%".
            String str = statValues[i] > 0 ? "+" + getTier() * statValues[i] : "" + getTier() * statValues[i];
            // these stat types are flat values, all others are shown as percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 && statTypes[i] != 14 && statTypes[i] != 15 && statTypes[i] != 17)
                str += "%";
            // Plain text such as "+25%" passes through fromHtml unchanged apart from being wrapped
            // as a Spanned.
            list.add(new SpannableString(Html.fromHtml(str)));
        }
        return list.toArray(new CharSequence[list.size()]);
    }

    @Override
    public int getLoreResId() {
        return loreRes;
    }

    @Override
    public int getNameResId() {
        return nameRes;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public int getType() {
        return 0;
    }

}
