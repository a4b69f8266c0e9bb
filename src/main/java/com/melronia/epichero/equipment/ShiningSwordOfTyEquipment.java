/*
 * Builds an equipment card that holds five stat bonuses. bind adds them to the hero's stats in
 * array order, and getEntries and getEntryValues render matching name and value rows. Alignment
 * depends on two rules: the stat arrays share an index, and both list methods include or skip the
 * leading description row under the same condition.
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

public final class ShiningSwordOfTyEquipment extends Equipment {
    private final int nameRes = R.string.name_equipment_shining_sword_of_ty;
    private final int levelReq = 17;
    private final int iconRes = R.drawable.equipment_shining_sword_of_ty;
    private final int variant = 0;
    private final float rating = 4.0f;
    private final int descriptionRes = R.string.description_equipment_shining_sword_of_ty;
    private final int loreRes = R.string.lore_equipment_shining_sword_of_ty;
    private final int slot = 3;
    /**
     * Parallel to statNames and statValues. Loops use this array's length, so the other two arrays
     * must be at least as long.
     */
    private final int[] statTypes = new int[]{0, 1, 10, 11, 12};
    private final String[] statNames = new String[]{"Attack", "Defense", "Critical Strike", "Critical Damage", "Avoid Critical"};
    private final int[] statValues = new int[]{950, 350, 90, 90, 90};

    @Override
    public void bind(final Hero hero, final Hero opponent) {
        // Base binding happens before the five pairs are applied to hero.getStats(), from (0, 950)
        // through (12, 90).
        super.bind(hero, opponent);
        for (int i = 0; i < statTypes.length; i++)
            applyEffect(hero, opponent, null, null, hero.getStats(), statTypes[i], statValues[i], true);
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.equipment_shining_sword_of_ty;
    }

    @Override
    public int getCardId() {
        // The card id is levelReq, 17.
        return levelReq;
    }

    @Override
    public CharSequence[] getEntries() {
        final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        // Throws NullPointerException if AlphaActivity.instance is unset; otherwise the resource's
        // HTML becomes spans.
        final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
                R.string.description_equipment_shining_sword_of_ty));
        // With a description there are six rows: the description and then the five names.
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
        // Repeats the test from getEntries so that "*" occupies the description's slot.
        if (!Html.fromHtml(AlphaActivity.instance.getString(
                R.string.description_equipment_shining_sword_of_ty)).toString().equals(""))
            list.add(new SpannableString(Html.fromHtml("*")));
        for (int i = 0; i < statTypes.length; i++) {
            // At tier 1 this gives "+950" and "+350" for types 0 and 1, then "+90" for each of
            // types 10, 11 and 12. Those three get "%" from the check below, for example "+90%"
            // for Avoid Critical.
            String str = statValues[i] > 0 ? "+" + getTier() * statValues[i] : "" + getTier() * statValues[i];
            // these stat types are flat values, all others are shown as percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 && statTypes[i] != 14 && statTypes[i] != 15 && statTypes[i] != 17)
                str += "%";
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
        // Rarity 3, the highest value returned in this package.
        return 3;
    }

    @Override
    public int getType() {
        return 0;
    }

}
