/*
 * Holds a power's points, sort ratio and level, and derives its tier, tier cost and tier progress
 * from the point thresholds 1000, 11000 and 111000. compareTo orders powers by resolved name or by
 * ratio, depending on a sort mode shared by every instance, and breaks ties by level. applyEffect
 * adds a value, optionally multiplied by the tier, to one UnitStats field chosen by an opcode.
 * Opcode 15 instead clamps health, redraws health bars and, when health hits zero, drives the
 * battle listener to end the battle or remove units. Subclasses supply the name, rarity and other
 * card data.
 */
package com.melronia.epichero.cards;

import android.content.Context;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;

import java.util.ArrayList;

/**
 * @brief Implements the bulk of PowerInfo logic.
 */
public abstract class AbstractPower implements PowerInfo {
    /**
     * Capped at 111000 by setPoints; getTier, getNextTierCost and getTierProgress are all computed
     * from this value.
     */
    private int points;
    /**
     * Sort key used only when the sort mode is 1.
     */
    private float ratio;
    /**
     * Static, so a single value is shared by all powers: changing it through any instance changes
     * how every power compares.
     */
    private static int sortMode;
    /**
     * Last sort key in compareTo, ascending, after name or ratio.
     */
    private int level;

    public AbstractPower(){
        setPoints(0);
        
        ratio = 0;

        // Since sortMode is static, constructing any power puts every existing power back into
        // alphabetical sorting.
        sortMode = 0;
    
        level = 0;

    }

    @Override
    public final int getLevel(){
        return level;
    }

    @Override
    public final int getRarityColor(Context context) {
        int power_slot_color2 = 0;
        // getRarity comes from the subclass; Common (0) and any value outside 1 to 3 fall to the
        // default and yield 0.
        switch(getRarity()) {
        case 1://Legendary
        	power_slot_color2 = context.getResources().getColor(R.color.orange2);
            break;
        case 2://Mythical
        	power_slot_color2 = context.getResources().getColor(R.color.purple2);
            break;
        case 3://Godlike
        	power_slot_color2 = context.getResources().getColor(R.color.aqua2);
            break;
        default:
        	break;
        }
        
        return power_slot_color2;
    }

    @Override
    public final String getTierLabel() 
    {
      // getTier only returns 1 to 4, so the "Unknown" branch below is not reached through this
      // call.
      int tier = getTier();
      String name;
      switch(tier) 
      {
        case 1:
            name = "Normal";
            break;  
        case 2:
            name = "Bronze";
            break; 
        case 3:
            name = "Silver";
            break;
        case 4:
            name = "Gold";
            break;
        default:
            name = "Unknown";
            break; 
      }
      return name;
    }

    @Override
    public final String getTierName(int tier)
    {
      String name;
      switch(tier) 
      {
        case 1:
            name = "Normal";
            break;  
        case 2:
            name = "Bronze";
            break; 
        case 3:
            name = "Silver";
            break;
        case 4:
            name = "Gold";
            break;
        // Any tier outside 1 to 4, including 0 or a negative number, is named "Gold" here, unlike
        // getTierLabel.
        default:
            name = "Gold";
            break; 
      }
      return name;
    }

    @Override
    public final int getTier()
    {
        // Bands by points: 999 gives tier 1, 1000 gives 2, 10999 gives 2, 11000 gives 3, 110999
        // gives 3 and 111000 gives 4. Negative points also give tier 1.
        if(points < 1000)
            return 1;
        else if(points < 11000)
            return 2;
        else if(points < 111000)
            return 3;

        // Max tier, can't be upgraded.
        return 4;
    }

    @Override
    public final void setPoints(int points){
        // Example: setPoints(150000) stores 111000, which is tier 4. Negative values are stored
        // unchanged.
        if(points > 111000)
           this.points = 111000;
        else
            this.points = points;
    }

    @Override
    public final int getPoints() {
        return points;
    }

    @Override
    public final int getNextTierCost(){
        // Returns the width of the current tier band, not the points still missing: 5000 points
        // gives 10000, and getTierProgress gives 4000, so the pair reads as 4000 of 10000. Points
        // 1000 and 10999 both return 10000.
        if(points >= 1000)
        {
            if(points < 11000)
                return 10000;
            else if (points < 111000)
                return 100000;
        }
        else
            return 1000;

        // Max tier.
        return 0;
     }

    /**
     * PowerInfo comparison.
     * 
     * @param object PowerInfo to compare to.
     * 
     * Compare to PowerInfo object. If the object is not a PowerInfo throw a ClassCastException.
     * Two powers are never reported as equal: where they would be, 1 is returned.
     * 
     *  Depending on the sort mode the powers are sorted by name (0 and any other mode)
     *  or by ratio descendingly (1), then by level.
     * 
     */
    @Override
    public int compareTo(Object object){
        // A non-PowerInfo argument throws ClassCastException here; a null passes the cast and
        // fails with NullPointerException at the first call on power.
        PowerInfo power = (PowerInfo)object;
        int value = 0;

        String power_name = "";
        String power_name_compare = "";

        // get the value of this power, sort alphabetically
        
        switch(sortMode) {
            case 0:
                // Names are resolved through AlphaActivity.instance, which must be set before
                // sorting. String.compareTo is case-sensitive.
                power_name = AlphaActivity.instance.getString(getNameResId());
                power_name_compare =  AlphaActivity.instance.getString(power.getNameResId());
            
                value = power_name.compareTo(power_name_compare);

                break;  
            // The other power's ratio is compared against this one, which reverses the natural
            // order. Example: this 0.5, other 0.8 gives a positive value, so this power sorts
            // after the other.
            case 1: // Sort power by ratio, descending.
                Float ratioFloat =  new Float(power.getRatio());
                Float _ratioFloat = new Float(ratio);
            
                // Float.compareTo ranks NaN above every number and -0.0 below 0.0, so those values
                // sort consistently rather than comparing as unequal in both directions.
                value = ratioFloat.compareTo(_ratioFloat);
                break;
            default:
                power_name = AlphaActivity.instance.getString(getNameResId());
                power_name_compare =  AlphaActivity.instance.getString(power.getNameResId());

                value = power_name.compareTo(power_name_compare);
                break;
        }
        
        // -- if equal
        if(value == 0) {
            // -- use level to determine position in the list
            Integer level = new Integer(this.level);
            // Levels compare ascending: with equal names, level 2 sorts before level 5.
            Integer _level = new Integer(power.getLevel());
            
            value = level.compareTo(_level);
        }

        // Reached when both the name (or ratio) and the level match, including when a power is
        // compared with itself; the result is then 1, not 0.
        if(value == 0) {
            // never report two powers as equal
            return 1;
        }
        
        return value;
    }

    @Override
    public final String getRarityName()
    {
        String text;
        switch(getRarity()) {
        case 0:
            text = "Common";
            break;
        case 1:
            text = "Legendary";
            break;  
        case 2:
            text = "Mythical";
            break; 
        case 3:
            text = "Godlike";
            break;
        default:
            text = "Unknown";
            break; 
        }
        return text;
    }

    @Override
    public final int getTierProgress(){
        // Points gained inside the current band. Example: 12500 points is in tier 3 and gives 1500
        // of a 100000 band. At 111000 the result is 0, matching getNextTierCost.
        if(points < 1000)
            return points;
        else if(points < 11000)
            return points - 1000;
        else if(points < 111000)
            return points - 11000;
        else
            return 0;
    }

  
    @Override
    public final void setRatio(float ratio){
        this.ratio = ratio;
    }

    @Override
    public final float getRatio(){
        return ratio;
    }

    @Override
    public final void setSortMode(int mode){
        // Stored statically, so the mode applies to every power, not just this one.
        sortMode = mode;
    }
  
    @Override
    public final int getSortMode(){
        return sortMode;
    }
  
    @Override
    public final void setLevel(int l){
        this.level = l;
    }


    /**
     * Adds param to the stat of stats selected by opcode; when usePowerTier is set,
     * param is multiplied by the tier of the power first.
     *
     * @param stats A reference to the UnitStats object to change.
     */
    public final void applyEffect(Hero fighter, Hero opponent, ArrayList<Hero> fighters,
                                  ArrayList<BattleUnit> units, UnitStats stats,
                                  int opcode, int param, boolean usePowerTier)
    {
        // param may be negative to lower a stat. With usePowerTier, the amount is tier times
        // param: tier 3 and param 5 adds 15. Opcodes above 17 or below 0 change nothing. Only
        // opcode 15 uses fighter, opponent, fighters and units.
        switch (opcode) {
            // -- attack
            case 0:
                if(usePowerTier)
                    stats.setAttack(stats.getAttack() + (getTier() * param));
                else {
                    stats.setAttack(stats.getAttack() + param);
                }
                break;
            // -- defense
            case 1:
                if(usePowerTier)
                    stats.setDefense(stats.getDefense() + (getTier() * param));
                else {
                    stats.setDefense(stats.getDefense() + param);
                }
                break;
            // -- attack speed
            case 2:
                if(usePowerTier)
                    stats.setAttackSpeed(stats.getAttackSpeed() + (getTier() * param));
                else {
                    stats.setAttackSpeed(stats.getAttackSpeed() + param);
                }
                break;
            // -- hit
            case 3:
                if(usePowerTier)
                    stats.setHit(stats.getHit() + (getTier() * param));
                else {
                    stats.setHit(stats.getHit() + param);
                }
                break;
            // -- parry
            case 4:     
                if(usePowerTier)
                    stats.setParry(stats.getParry() + (getTier() * param));
                else {
                    stats.setParry(stats.getParry() + param);
                }
                break;
            // -- block
            case 5:
                if(usePowerTier)
                    stats.setBlock(stats.getBlock() + (getTier() * param));
                else
                    stats.setBlock(stats.getBlock() + param);
                break;
            // -- counter
            case 6:
                if(usePowerTier)
                    stats.setCounter(stats.getCounter() + (getTier() * param));
                else
                    stats.setCounter(stats.getCounter() + param);
                break;
            // -- unstoppable strike
            case 7:
                if(usePowerTier)
                    stats.setUnstoppableStrike(stats.getUnstoppableStrike() + (getTier() * param));
                else
                    stats.setUnstoppableStrike(stats.getUnstoppableStrike() + param);
                break;
            // -- combo attack
            case 8:     
                if(usePowerTier)
                    stats.setComboAttack(stats.getComboAttack() + (getTier() * param));
                else
                    stats.setComboAttack(stats.getComboAttack() + param);
                break;
            // -- attack all
            case 9:
                if(usePowerTier)
                    stats.setAttackAll(stats.getAttackAll() + (getTier() * param));
                else
                    stats.setAttackAll(stats.getAttackAll() + param);
                break;
            // -- critical strike
            case 10:
                if(usePowerTier)
                    stats.setCriticalStrike(stats.getCriticalStrike() + (getTier() * param));
                else
                    stats.setCriticalStrike(stats.getCriticalStrike() + param);
                break;
            // -- critical damage
            case 11:
                if(usePowerTier)
                    stats.setCriticalDamage(stats.getCriticalDamage() + (getTier() * param));
                else
                    stats.setCriticalDamage(stats.getCriticalDamage() + param);
                break;
            // -- avoid critical
            case 12:
                if(usePowerTier)
                    stats.setAvoidCritical(stats.getAvoidCritical() + (getTier() * param));
                else
                    stats.setAvoidCritical(stats.getAvoidCritical() + param);
                break;
            // -- destroy unit
            case 13:     
                if(usePowerTier)
                    stats.setDestroyUnit(stats.getDestroyUnit() + (getTier() * param));
                else
                    stats.setDestroyUnit(stats.getDestroyUnit() + param);
                break;
            // -- health and max health
            case 14:     
                if(usePowerTier)
                {
                    // Raises maximum and current health by the same amount, with no clamping and
                    // no health bar update, unlike opcode 15.
                    stats.setMaxHealth(stats.getMaxHealth() + (getTier() * param));
                    stats.setHealth(stats.getHealth() + (getTier() * param));
                }
                else
                {
                    stats.setMaxHealth(stats.getMaxHealth() + param);
                    stats.setHealth(stats.getHealth() + param);
                }
                break;
            // -- health (only)
            case 15:     
                // Example: health 80, max 100, param 10, tier 3 with usePowerTier gives 110, which
                // is clamped to 100. Health 10, param -15, tier 2 gives -20, which is clamped to
                // 0.
                int new_health = 0;
                if(usePowerTier)
                    new_health = stats.getHealth() + (getTier() * param);
                else
                    new_health = stats.getHealth() + param;

                if(new_health <= 0)
                    new_health = 0;
                else if (new_health > stats.getMaxHealth())
                    new_health = stats.getMaxHealth();

                String text = "power health mod: health went from " +  stats.getHealth() + " to " + new_health + ".";
                AlphaActivity.debugLog();
                
                stats.setHealth(new_health);


                // Health reached zero: empty the health bars of the owners of these stats.
                if(stats.getHealth() <= 0){
                    for(Hero f: fighters){
                        // Matches by reference, so only the Hero whose own UnitStats object was
                        // passed in is affected.
                        if(stats == f.getStats()){
                            f.getHealthBar().setProgress(0);
                            // Kill and defeat hooks run only when the acting fighter has a battle.
                            // setVictory also requires that fighter not to be stopped.
                            if(fighter.getListener() != null && fighter.isOpponentSide() == false) {
                                fighter.getListener().setVictory();
                            }
                            
                            if(fighter.getListener() != null) {
                                fighter.getListener().endBattle();
                            }
                            
                         
                        }
                    }


                    // mirror for units
                    for(BattleUnit u: units){
                        // Units are matched by reference too; a unit may have no progress bar, so
                        // it is null-checked before use.
                        if(stats == u.getStats()){
                            if(u.getProgressBar() != null)
                                u.getProgressBar().setProgress(0);


                            // check whether the opponent holds this unit
                            if(opponent.getAttackSkills().containsKey(u.getPosition())) {
                                if(fighter.getListener() != null && fighter.isOpponentSide() == true) {
                                    fighter.getListener().removePlayerFrontUnit(u);
                                }
                                else {
                                    if(fighter.getListener() != null)
                                    fighter.getListener().removeOpponentFrontUnit(u);
                                }
                            }
                            else {
                                if(fighter.getListener() != null && fighter.isOpponentSide() == true) {
                                    fighter.getListener().removePlayerRearUnit(u);
                                }
                                else {
                                    if(fighter.getListener() != null)
                                    fighter.getListener().removeOpponentRearUnit(u);
                                }
                            }
                            
                            
                            
                        }
                    }

                    // Returning here skips the proportional bar update below, leaving the zeroed
                    // bars as set.
                    return;
                }

                // Update the health bar of the fighter owning these stats.
                for(Hero f: fighters){
                    if(stats == f.getStats()){
                        // Bars use a 0 to 1000 scale. Example: health 45 of max 150 gives 0.3,
                        // which is 300; the int cast truncates fractions.
                        int progress = (int) (((double)stats.getHealth()/(double)stats.getMaxHealth()) * 1000);
                        f.getHealthBar().setProgress(progress);
                        if(fighter.getListener() != null) {
                            // Bar coloring is tied to a listener being present, so outside a
                            // battle only the progress value changes.
                            BattleScreen.setBarColor(f.getHealthBar(), progress);
                        }
                    }
                }
            
                //Update health bar of a unit if applicable
                for(BattleUnit unit: units) {
                    if(stats == unit.getStats()) {
                        // Uses the same 0 to 1000 scale as the fighter bar, so a fighter and a
                        // unit at equal health share a progress value.
                        int progress = (int) (((double)stats.getHealth()/(double)stats.getMaxHealth()) * 1000);
                        if(unit.getProgressBar() != null)
                            unit.getProgressBar().setProgress(progress);

                        if(fighter.getListener() != null && unit.getProgressBar() != null) {
                            BattleScreen.setBarColor(unit.getProgressBar(), progress);
                        }
                    
                    }
            
                }
                
                break;
            // -- intelligence
            case 16:     
               if(usePowerTier)
                    stats.setIntelligence(stats.getIntelligence() + (getTier() * param));
               else
                    stats.setIntelligence(stats.getIntelligence() + param);
               break;
            // -- damage absorption
            case 17:     
               if(usePowerTier)
                    stats.setDamageAbsorption(stats.getDamageAbsorption() + (getTier() * param));
               else
                    stats.setDamageAbsorption(stats.getDamageAbsorption() + param);
               break;
            default:
                break;  
        }
    }

    @Override
    public Object clone(){
        Object obj = null;
        try{
            // Object.clone copies the fields shallowly. points, ratio and level are primitives, so
            // the copy's values are independent; sortMode is static and remains shared. If the
            // exception is caught, null is returned.
            obj = super.clone();
        }catch(CloneNotSupportedException e){
            // Not expected, PowerInfo extends Cloneable.
            e.printStackTrace();
        }
        // return the oboject that's a result of the cloning
        return obj;
    }

}
