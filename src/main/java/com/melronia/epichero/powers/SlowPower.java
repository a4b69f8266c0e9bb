/*
 * Defines a timed power that, for 10 s, lowers Attack (type 0) by 65 and Attack Speed (type 2) by
 * 40, and can be reused after 30 s. applyToUnit applies each signed value through the inherited
 * applyEffect. removeFromUnit applies the negated values in the same order, so the pair relies on
 * effectValues staying unchanged between the two calls. getLabels and getDescriptions produce
 * parallel display rows: an optional description, one row per stat, then Duration and Reuse.
 */
package com.melronia.epichero.powers;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;

public final class SlowPower extends ActivePower {
	
    private final int nameResourceId = R.string.name_power_slow;
    private final int unlockLevel = 27;
    private final int thumbResourceId = R.drawable.power_thumb_slow;
    private final int descriptionResourceId = R.string.description_power_slow;
    private final int duration = 10*1000;
    private final int reuseTime = 10*3*1000;
    private final boolean reusable = false;
    private final int energyCost = 10;
    private final int tier = 1;

    private final int[] effectTypes = {0, 2};
    private final String[] statNames = {"Attack", "Attack Speed"};
    /**
     * -13*5 is -65 and -8*5 is -40. By index they line up with types 0 and 2 and with the names
     * Attack and Attack Speed.
     */
    private final int[] effectValues = {-13*5, -8*5};

    @Override
    public final int getNameResource(){ return R.string.name_power_slow; }
    @Override
    public final int getPowerId(){ return 27; }
    @Override
    public final int getTier(){ return 1; }
    @Override
    public final Integer getImageResId(){ return R.drawable.power_thumb_slow; } 
    @Override
    public final int getCooldownMs(){ return 10*3*1000; }
    @Override
    public final int getCategory(){ return 10; }

    @Override
    protected final long getDurationMs(){ return 10*1000; }
	
    @Override
    protected final void applyToUnit(UnitStats targetUnit){
        for(int i = 0; i < effectTypes.length; i ++){
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], effectValues[i], true);
        }
    }
    
    @Override
    protected final void removeFromUnit(UnitStats targetUnit){
        // Negating each value reverses the sign used in applyToUnit: -65 becomes +65 and -40
        // becomes +40, passed in the same order.
        for(int i = 0; i < effectTypes.length; i ++)
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], -effectValues[i], true);
    }
	
    @Override
    public final CharSequence[] getLabels(){
    	ArrayList<SpannableString> labels = new ArrayList<SpannableString>();
    	Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_slow));
        // The same emptiness test runs in getDescriptions; if only one list got this row, every
        // later label would pair with the wrong value.
        if(!description.toString().equals(""))
        	labels.add(new SpannableString(description));
        for(int i = 0; i < effectTypes.length; i ++){
            labels.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Duration comes before Reuse here, matching the order of the two time rows at the end of
        // getDescriptions.
        labels.add(new SpannableString(Html.fromHtml("Duration")));
        labels.add(new SpannableString(Html.fromHtml("Reuse")));
        return labels.toArray(new CharSequence[labels.size()]);
    }
    
    @Override
    public final CharSequence[] getDescriptions(){
    	ArrayList<SpannableString> descs = new ArrayList<SpannableString>();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_slow));
        if(!description.toString().equals(""))
        	descs.add(new SpannableString(Html.fromHtml("*")));
        for(int i = 0; i < effectTypes.length; i ++){
        	String desc;
        	if(effectValues[i] > 0)
        		desc = "+";
        	else
        		desc = "";
        	// At rank level 3 this gives 3 * -65 / 5d = -39 for Attack and 3 * -40 / 5d = -24 for
        	// Attack Speed.
        	desc += (int) (getRankLevel() * effectValues[i] / 5d);
        	// Flat stat types are shown without a percent sign
        	if(
        		effectTypes[i] == 0 ||
        		effectTypes[i] == 1 ||
        		effectTypes[i] == 14 ||
        		effectTypes[i] == 15 ||
        		effectTypes[i] == 17
        	)
        		;
        	else
        		desc += "%";
            // Continuing the rank 3 example, type 0 is in the flat list and stays -39, while type
            // 2 is not and becomes -24%.
            descs.add(new SpannableString(Html.fromHtml(desc)));
        }
        // 10 s comes from getDurationMs; the next row shows the 30 s from getCooldownMs.
        descs.add(new SpannableString(Html.fromHtml(formatValue(10D) + "s" )));
        descs.add(new SpannableString(Html.fromHtml(formatValue(30D)  + "s" )));
        return descs.toArray(new CharSequence[descs.size()]);
    }

}
