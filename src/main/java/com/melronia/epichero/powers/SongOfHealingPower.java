/*
 * Defines an instant tier-1 power that adds 1000 to the flat Health stat (type 15) through the
 * inherited applyEffect and can be reused after 10 s. For each unit passed to applyToUnit, it
 * applies every entry of the parallel effect arrays once. getDurationMs returns 0, and
 * removeFromUnit has nothing to revert. getLabels and getDescriptions return row lists of equal
 * length for display: an optional description, then Health, then Reuse.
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

public final class SongOfHealingPower extends ActivePower {
	
    private final int nameResourceId = R.string.name_power_song_of_healing;
    private final int unlockLevel = 36;
    private final int thumbResourceId = R.drawable.power_thumb_song_of_healing;
    private final int descriptionResourceId = R.string.description_power_song_of_healing;
    private final int duration = 0;
    private final int reuseTime = 10*1000;
    private final boolean reusable = true;
    private final int energyCost = 3;
    private final int tier = 1;

    private final int[] effectTypes = {15};
    private final String[] statNames = {"Health"};
    /**
     * 200*5 is 1000. It is positive, so the displayed value gets a leading plus.
     */
    private final int[] effectValues = {200*5};

    @Override
    public final int getNameResource(){ return R.string.name_power_song_of_healing; }
    @Override
    public final int getPowerId(){ return 36; }
    @Override
    public final int getTier(){ return 1; }
    @Override
    public final Integer getImageResId(){ return R.drawable.power_thumb_song_of_healing; } 
    @Override
    public final int getCooldownMs(){ return 10*1000; }
    @Override
    public final int getCategory(){ return 3; }

    @Override
    protected final long getDurationMs(){ return 0; }

    @Override
    protected final void applyToUnit(UnitStats targetUnit){
        // Each value is passed unchanged. With a single entry, this is one applyEffect call per
        // unit.
        for(int i = 0; i < effectTypes.length; i ++)
        	applyEffect(source, target, targetUnits, targetItems, targetUnit, effectTypes[i], effectValues[i], true);
    }
    
    @Override
    protected final void removeFromUnit(UnitStats targetUnit){ }
    
    @Override
    public final CharSequence[] getLabels(){
    	ArrayList<SpannableString> labels = new ArrayList<SpannableString>();
    	// The text is loaded through AlphaActivity.instance, which must be set before labels are
    	// requested.
    	Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_song_of_healing));
        if(!description.toString().equals(""))
        	labels.add(new SpannableString(description));
        for(int i = 0; i < effectTypes.length; i ++){
            labels.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // No Duration label is added here, and getDescriptions likewise ends with only the reuse
        // row, so the two lists stay aligned.
        labels.add(new SpannableString(Html.fromHtml("Reuse")));
        return labels.toArray(new CharSequence[labels.size()]);
    }
    
    @Override
    public final CharSequence[] getDescriptions(){
    	ArrayList<SpannableString> descs = new ArrayList<SpannableString>();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_song_of_healing));
        if(!description.toString().equals(""))
        	descs.add(new SpannableString(Html.fromHtml("*")));
        for(int i = 0; i < effectTypes.length; i ++){
        	String desc;
        	if(effectValues[i] > 0)
        		desc = "+";
        	else
        		desc = "";
        	// The shown number is the base value times getRankLevel divided by 5: rank level 1
        	// gives +200, and rank level 5 gives +1000.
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
        // toArray receives an array already sized to the list, so the returned array holds exactly
        // the rows added above.
        return descs.toArray(new CharSequence[descs.size()]);
    }

}
