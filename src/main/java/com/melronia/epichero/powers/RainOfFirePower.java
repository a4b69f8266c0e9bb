/*
 * Defines an instant power with one effect: it lowers the flat Health stat (type 15) by 4000
 * through the inherited applyEffect, and it can be reused after 10 s. applyToUnit walks the
 * parallel effect arrays for whichever unit it is given. removeFromUnit is empty because
 * getDurationMs returns 0. getLabels and getDescriptions build two row lists of equal length for
 * display: an optional description row, one row per effect, then a Reuse row.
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

public final class RainOfFirePower extends ActivePower {
	
    private final int nameResourceId = R.string.name_power_rain_of_fire;
    private final int unlockLevel = 24;
    private final int thumbResourceId = R.drawable.power_thumb_rain_of_fire;
    private final int descriptionResourceId = R.string.description_power_rain_of_fire;
    private final int duration = 0;
    private final int reuseTime = 10*1000;
    private final boolean reusable = true;
    private final int energyCost = 4;
    private final int tier = 2;
    
    /**
     * effectTypes, statNames and effectValues are read by the same index i. statNames and
     * effectValues must therefore be at least as long as effectTypes, or the loops below throw
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] effectTypes = {15};
    private final String[] statNames = {"Health"};
    /**
     * -200*20 is -4000. Because it is negative, getDescriptions prints it with its own minus sign
     * and no leading plus.
     */
    private final int[] effectValues = {-200*20};

    @Override
    public final int getNameResource(){ return R.string.name_power_rain_of_fire; }
    @Override
    public final int getPowerId(){ return 24; }
    @Override
    public final int getTier(){ return 2; }
    @Override
    public final Integer getImageResId(){ return R.drawable.power_thumb_rain_of_fire; } 
    @Override
    public final int getCooldownMs(){ return 10*1000; }
    @Override
    public final int getCategory(){ return 4; }

    @Override
    protected final long getDurationMs(){ return 0; }

    @Override
    protected final void applyToUnit(UnitStats targetUnit){
        // Each effect is passed to applyEffect with its signed value, together with the inherited
        // source, target, targetUnits and targetItems fields.
        for(int i = 0; i < effectTypes.length; i ++)
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], effectValues[i], true);
    }
    
    @Override
    protected final void removeFromUnit(UnitStats targetUnit){ }
    
    @Override
    public final CharSequence[] getLabels(){
    	ArrayList<SpannableString> labels = new ArrayList<SpannableString>();
    	// AlphaActivity.instance must be non-null here, or getString throws a
    	// NullPointerException.
    	Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_rain_of_fire));
        // The description row is added only if the resource text is non-empty after HTML parsing.
        // getDescriptions makes the same test, so both arrays keep the same row count.
        if(!description.toString().equals(""))
        	labels.add(new SpannableString(description));
        for(int i = 0; i < effectTypes.length; i ++){
            labels.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        labels.add(new SpannableString(Html.fromHtml("Reuse")));
        return labels.toArray(new CharSequence[labels.size()]);
    }
    
    @Override
    public final CharSequence[] getDescriptions(){
    	ArrayList<SpannableString> descs = new ArrayList<SpannableString>();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_rain_of_fire));
        if(!description.toString().equals(""))
        	descs.add(new SpannableString(Html.fromHtml("*")));
        for(int i = 0; i < effectTypes.length; i ++){
        	String desc;
        	if(effectValues[i] > 0)
        		desc = "+";
        	else
        		desc = "";
        	// The shown value scales linearly with getRankLevel divided by 5. At rank level 1, 1 *
        	// -4000 / 5d gives -800; at rank level 5 the full -4000 is shown.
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
        // Must match getCooldownMs: 10*1000 ms is shown as 10s.
        descs.add(new SpannableString(Html.fromHtml(formatValue(10D) + "s" )));
        return descs.toArray(new CharSequence[descs.size()]);
    }

}
