/*
 * Defines an instant power that adds 9500 to the flat Health stat (type 15) through the inherited
 * applyEffect and can be reused after 30 s. applyToUnit feeds each entry of the parallel effect
 * arrays to applyEffect. getDurationMs returns 0, and removeFromUnit does nothing. getLabels and
 * getDescriptions return matching rows for display: an optional description, then Health, then
 * Reuse.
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

public final class RegenerationPower extends ActivePower {
	
    private final int nameResourceId = R.string.name_power_regeneration;
    private final int unlockLevel = 37;
    private final int thumbResourceId = R.drawable.power_thumb_regeneration;
    private final int descriptionResourceId = R.string.description_power_regeneration;
    private final int duration = 0;
    private final int reuseTime = 30*1000;
    private final boolean reusable = true;
    private final int energyCost = 9;
    private final int tier = 2;
    
    private final int[] effectTypes = {15};
    private final String[] statNames = {"Health"};
    /**
     * 500*19 is 9500. It is positive, so getDescriptions prefixes it with a plus sign.
     */
    private final int[] effectValues = {500*19};

    @Override
    public final int getNameResource(){ return R.string.name_power_regeneration; }
    @Override
    public final int getPowerId(){ return 37; }
    @Override
    public final int getTier(){ return 2; }
    @Override
    public final Integer getImageResId(){ return R.drawable.power_thumb_regeneration; } 
    @Override
    public final int getCooldownMs(){ return 30*1000; }
    @Override
    public final int getCategory(){ return 9; }

    @Override
    protected final long getDurationMs(){ return 0; }

    @Override
    protected final void applyToUnit(UnitStats targetUnit){
        for(int i = 0; i < effectTypes.length; i ++)
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], effectValues[i], true);
    }
    
    /**
     * The body is empty, so nothing applied in applyToUnit is undone here.
     */
    @Override
    protected final void removeFromUnit(UnitStats targetUnit){ }
    
    @Override
    public final CharSequence[] getLabels(){
    	ArrayList<SpannableString> labels = new ArrayList<SpannableString>();
    	Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_regeneration));
        if(!description.toString().equals(""))
        	labels.add(new SpannableString(description));
        // Adds one label per effect, taken from statNames at the same index as the matching value
        // row in getDescriptions.
        for(int i = 0; i < effectTypes.length; i ++){
            labels.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Reuse is the last label and pairs with the 30 s row that getDescriptions appends last.
        labels.add(new SpannableString(Html.fromHtml("Reuse")));
        return labels.toArray(new CharSequence[labels.size()]);
    }
    
    @Override
    public final CharSequence[] getDescriptions(){
    	ArrayList<SpannableString> descs = new ArrayList<SpannableString>();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_regeneration));
        // Adds a "*" placeholder instead of the description text, so the value column lines up
        // with the description row in getLabels.
        if(!description.toString().equals(""))
        	descs.add(new SpannableString(Html.fromHtml("*")));
        for(int i = 0; i < effectTypes.length; i ++){
        	String desc;
        	// The sign is chosen from the unscaled value. Positive values get "+", negative values
        	// already carry "-" from the integer conversion, and 0 gets no sign.
        	if(effectValues[i] > 0)
        		desc = "+";
        	else
        		desc = "";
        	// At rank level 2, 2 * 9500 / 5d is 3800.0, which the cast turns into 3800, so the row
        	// reads +3800.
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
        // Must match getCooldownMs: 30*1000 ms is shown as 30s.
        descs.add(new SpannableString(Html.fromHtml(formatValue(30D) + "s" )));
        return descs.toArray(new CharSequence[descs.size()]);
    }

}
