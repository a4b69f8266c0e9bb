/*
 * Defines a timed tier-2 power that raises the flat Attack stat (type 0) by 100 for 10 s and can
 * be reused after 10 s. applyToUnit adds each value through the inherited applyEffect, and
 * removeFromUnit passes the same values negated. getLabels and getDescriptions build parallel
 * display rows: an optional description, Attack, Duration and Reuse, in that order in both lists.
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

public final class StrengthOfTheHeavensPower extends ActivePower {
	
    private final int nameResourceId = R.string.name_power_strength_of_the_heavens;
    private final int unlockLevel = 31;
    private final int thumbResourceId = R.drawable.power_thumb_strength_of_the_heavens;
    private final int descriptionResourceId = R.string.description_power_strength_of_the_heavens;
    private final int duration = 10*1000;
    private final int reuseTime = 10*1000;
    private final boolean reusable = false;
    private final int energyCost = 9;
    private final int tier = 2;
    
    private final int[] effectTypes = {0};
    private final String[] statNames = {"Attack"};
    /**
     * 20*5 is 100 with effect type 0, which getDescriptions treats as flat, so it is shown without
     * a percent sign.
     */
    private final int[] effectValues = {20*5};

    @Override
    public final int getNameResource(){ return R.string.name_power_strength_of_the_heavens; }
    @Override
    public final int getPowerId(){ return 31; }
    @Override
    public final int getTier(){ return 2; }
    @Override
    public final Integer getImageResId(){ return R.drawable.power_thumb_strength_of_the_heavens; } 
    @Override
    public final int getCooldownMs(){ return 10*1000; }
    @Override
    public final int getCategory(){ return 9; }

    @Override
    protected final long getDurationMs(){ return 10*1000; }
	
    @Override
    protected final void applyToUnit(UnitStats targetUnit){
        for(int i = 0; i < effectTypes.length; i ++){
        	// Each effect goes to applyEffect with its positive value. The inherited source,
        	// target, targetUnits and targetItems fields are passed as they stand.
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], effectValues[i], true);
        }
    }
    
    @Override
    protected final void removeFromUnit(UnitStats targetUnit){
        // Passing -effectValues[i] gives -100, the exact opposite of the +100 that applyToUnit
        // sends.
        for(int i = 0; i < effectTypes.length; i ++)
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], -effectValues[i], true);
    }
	
    @Override
    public final CharSequence[] getLabels(){
    	ArrayList<SpannableString> labels = new ArrayList<SpannableString>();
    	Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_strength_of_the_heavens));
        // If the description text is empty after HTML parsing, this row is skipped. The same check
        // in getDescriptions keeps the two arrays the same length.
        if(!description.toString().equals(""))
        	labels.add(new SpannableString(description));
        for(int i = 0; i < effectTypes.length; i ++){
            labels.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Duration and Reuse labels are added in the same order as the two time rows at the end of
        // getDescriptions.
        labels.add(new SpannableString(Html.fromHtml("Duration")));
        labels.add(new SpannableString(Html.fromHtml("Reuse")));
        return labels.toArray(new CharSequence[labels.size()]);
    }
    
    @Override
    public final CharSequence[] getDescriptions(){
    	ArrayList<SpannableString> descs = new ArrayList<SpannableString>();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_strength_of_the_heavens));
        // A "*" takes the value column's place opposite the description label.
        if(!description.toString().equals(""))
        	descs.add(new SpannableString(Html.fromHtml("*")));
        for(int i = 0; i < effectTypes.length; i ++){
        	String desc;
        	if(effectValues[i] > 0)
        		desc = "+";
        	else
        		desc = "";
        	// At rank level 4, 4 * 100 / 5d is 80.0, which the cast turns into 80, shown as +80.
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
            descs.add(new SpannableString(Html.fromHtml(desc)));
        }
        // Duration row from getDurationMs; the next row is reuse from getCooldownMs. Both are 10 s.
        descs.add(new SpannableString(Html.fromHtml(formatValue(10D) + "s" )));
        descs.add(new SpannableString(Html.fromHtml(formatValue(10D)  + "s" )));
        return descs.toArray(new CharSequence[descs.size()]);
    }

}
