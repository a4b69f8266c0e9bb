/*
 * Shared base for powers. It holds a raw rank in power points and a chance value, and derives the
 * rank level, title, offset and size from cumulative thresholds over RANK_NAMES. Level i+1 spans
 * 2+i points, so levels start at ranks 0, 2, 5, 9, 14 and so on. It also picks display colors and
 * applies stat changes to a UnitStats. For health changes, applyEffect updates the progress bars
 * of the matching heroes and units and tells the source hero's listener when the target reaches
 * zero. Subclasses supply the tier, the name resource and the rest of Power.
 */
package com.melronia.epichero.research;

import android.content.Context;
import android.graphics.Color;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;

import java.util.ArrayList;

public abstract class AbstractPower implements Power {

    /**
     * Raw power-point count; every rank-derived value is recomputed from it on each call.
     */
    private int rank = 0;
    private Context context;
    private double chance = 0;

    @Override
    public final double getChance() {
        return chance;
    }

    @Override
    public final int rankColor(Context context) {
        // Levels 1 to 10 use the yellow base tinted by the level itself. Levels 11 to 19, 20 to
        // 28, and 29 upward use green, blue and red, tinted by the level minus 9, 18 and 27, so
        // each later band tints by 2 to 10. Example: level 12 is green with tint 3.
        this.context = context;
        int rankLevel = getRankLevel();
        int color;
        if (rankLevel <= 10)
            color = tintColor(context.getResources().getColor(R.color.yellowRank), rankLevel);
        else if (rankLevel <= 19)
            color = tintColor(context.getResources().getColor(R.color.greenRank), rankLevel - 9);
        else if (rankLevel <= 28)
            color = tintColor(context.getResources().getColor(R.color.blueRank), rankLevel - 18);
        else
            color = tintColor(context.getResources().getColor(R.color.redRank), rankLevel - 27);
        return color;
    }

    /**
     * Brightens the color by rankLevel/16 of its brightness, capped at full brightness.
     */
    private static int tintColor(int color, int rankLevel) {
        // Example: HSV value 0.6 at tint 8 becomes 0.6 × 1.5 = 0.9, and value 0.8 at tint 10 gives
        // 1.3, which is clamped to 1. The result is fully opaque, since HSVToColor sets alpha to
        // 255.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * (1 + rankLevel / 16f);
        if (hsv[2] > 1) hsv[2] = 1;
        return Color.HSVToColor(hsv);
    }

    @Override
    public final int compareRank(Power power) {
        // Compares the localized name strings with String.compareTo, so the order follows the
        // current locale's text, and AlphaActivity.instance must be set before this is called.
        return AlphaActivity.instance.getString(this.getNameResource()).compareTo(AlphaActivity.instance.getString(power.getNameResource()));
    }

    @Override
    public final String nameAt(int index) {
        // The index is zero-based into RANK_NAMES; 0 to 36 are valid, and anything else throws
        // ArrayIndexOutOfBoundsException.
        return RANK_NAMES[index];
    }

    @Override
    public final void setChance(double chance) {
        this.chance = chance;
    }


    /**
     *
     * @param source - Hero using the power
     * @param target - Hero the power is being used against
     * @param listHeroes - list of all heroes in the battle
     * @param listFrontRowUnits - battle units in the battle
     * @param target_stats - stats of the unit being affected
     * @param a_eStat - stat code
     * @param nBaseValue - base value to apply to the stat
     * @param bFactorPowerLevel - true = value should be factored based on power level, false = no change on levels
     */
    public final void applyEffect(Hero source, Hero target, ArrayList listHeroes, ArrayList listFrontRowUnits, UnitStats target_stats,
                                     int a_eStat, int nBaseValue, boolean bFactorPowerLevel) {
        // a_eStat selects one stat from 0 to 17; any other code changes nothing. With factoring,
        // the added amount is rankLevel/5.0 × nBaseValue, so level 7 with base 10 adds 14, and
        // level 3 with base 3 adds 1.8, which the int cast truncates to 1.
        switch (a_eStat) {
            case 0:
                if (bFactorPowerLevel) {
                    // This case truncates only the added amount and then adds it, while the other
                    // cases truncate the sum. The two agree when the amount is non-negative but
                    // differ for a fractional negative amount: 10 plus -1.8 gives 9 here and 8 in
                    // the other cases.
                    target_stats.setAttack(target_stats.getAttack() + (int)(getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setAttack(target_stats.getAttack() + nBaseValue);
                }

                break;

            case 1:
                if (bFactorPowerLevel) {
                    target_stats.setDefense((int)(target_stats.getDefense() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setDefense( target_stats.getDefense() + nBaseValue);
                }

                break;

            case 2:
                if (bFactorPowerLevel) {
                    target_stats.setAttackSpeed((int)(target_stats.getAttackSpeed() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setAttackSpeed(target_stats.getAttackSpeed() + nBaseValue);
                }
                break;

            case 3:
                if (bFactorPowerLevel) {
                    target_stats.setHit((int)(target_stats.getHit() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setHit(target_stats.getHit() + nBaseValue);
                }
                break;
            case 4:
                if (bFactorPowerLevel) {
                    target_stats.setParry((int)(target_stats.getParry() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setParry(target_stats.getParry() + nBaseValue);
                }
                break;

            case 5:
                if (bFactorPowerLevel) {
                    target_stats.setBlock((int)(target_stats.getBlock() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setBlock(target_stats.getBlock() + nBaseValue);
                }

                break;

            case 6:
                if (bFactorPowerLevel) {
                    target_stats.setCounter((int)(target_stats.getCounter() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setCounter(target_stats.getCounter() + nBaseValue);
                }

                break;

            case 7:
                if (bFactorPowerLevel) {
                    target_stats.setUnstoppableStrike((int)(target_stats.getUnstoppableStrike() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setUnstoppableStrike(target_stats.getUnstoppableStrike() + nBaseValue);
                }

                break;

            case 8:
                if (bFactorPowerLevel) {
                    target_stats.setComboAttack((int)(target_stats.getComboAttack() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setComboAttack(target_stats.getComboAttack() + nBaseValue);
                }

                break;

            case 9:
                if (bFactorPowerLevel) {
                    target_stats.setAttackAll((int)(target_stats.getAttackAll() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setAttackAll( target_stats.getAttackAll() + nBaseValue);
                }

                break;

            case 10:
                if (bFactorPowerLevel) {
                    target_stats.setCriticalStrike((int)(target_stats.getCriticalStrike() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setCriticalStrike( target_stats.getCriticalStrike() + nBaseValue);
                }

                break;

            case 11:
                if (bFactorPowerLevel) {
                    target_stats.setCriticalDamage((int)(target_stats.getCriticalDamage() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setCriticalDamage(target_stats.getCriticalDamage() + nBaseValue);
                }

                break;

            case 12:
                if (bFactorPowerLevel) {
                    target_stats.setAvoidCritical((int)(target_stats.getAvoidCritical() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setAvoidCritical(target_stats.getAvoidCritical() + nBaseValue);
                }

                break;
            case 13:
                if (bFactorPowerLevel) {
                    target_stats.setDestroyUnit((int)(target_stats.getDestroyUnit() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setDestroyUnit(target_stats.getDestroyUnit() + nBaseValue);
                }

                break;

            case 14:
                if (bFactorPowerLevel) {
                    // Raises both max and current health by the same amount.
                    target_stats.setMaxHealth((int)(target_stats.getMaxHealth() + getRankLevel()/5.0 * nBaseValue));
                    // Example: level 10 with base 20 adds 40 to both, so a unit at 50 of 100
                    // health ends at 90 of 140.
                    target_stats.setHealth((int)(target_stats.getHealth() + getRankLevel()/5.0 * nBaseValue));
                }
                else {
                    target_stats.setMaxHealth(target_stats.getMaxHealth() + nBaseValue);
                    target_stats.setHealth(target_stats.getHealth() + nBaseValue);
                }

                break;

            // Only current health changes here, and the result is clamped to the range 0 to max
            // health. With health 30, max 100 and an unfactored base of -50 the value becomes 0;
            // with base 90 it becomes 100.
            case 15:
                int nValue;
                if(bFactorPowerLevel)
                    nValue = (int)(target_stats.getHealth() + getRankLevel() / 5.0 * nBaseValue);
                else
                    nValue = target_stats.getHealth() + nBaseValue;

                //cap power value...to max health and 0
                if(nValue <= 0) {
                    nValue = 0;
                }
                else if(nValue > target_stats.getMaxHealth()) {
                    nValue = target_stats.getMaxHealth();
                }

                new StringBuilder("power health mod: health went from ").append(target_stats.getHealth()).append(" to ").append(nValue).append(".");
                AlphaActivity.debugLog();
                target_stats.setHealth(nValue);
                //update health bar for target hero
                //check to see just how much health we have left
                if(target_stats.getHealth() <= 0) {
                    // Targets are matched by reference identity with the stats object, so only the
                    // heroes and units whose own UnitStats was passed are updated.
                    for(int i = 0; i < listHeroes.size(); i++){
                        Hero pHero = (Hero)listHeroes.get(i);
                        if(target_stats == pHero.getStats()) {
                            //heroes health depleted!
                            pHero.getHealthBar().setProgress(0);
                            // A hero at zero health ends the battle through the source's listener.
                            // Victory is set first, and only when the source is not on the
                            // opponent side.
                            if(source.getListener() != null && !source.isOpponentSide()) {
                                source.getListener().setVictory();
                            }
                            if(source.getListener() != null) {
                                source.getListener().endBattle();
                            }
                        }
                    }
                    for(int i = 0; i < listFrontRowUnits.size(); i++){
                        BattleUnit bunit = (BattleUnit)listFrontRowUnits.get(i);
                        //which one is it from?
                        if(target_stats == bunit.getStats()) {
                            //bunit health depleted!
                            if(bunit.getProgressBar() != null) {
                                bunit.getProgressBar().setProgress(0);
                            }
                            //determine if the item is in front or rear of the battle unit list
                            if(target.getAttackSkills().containsKey(bunit.getPosition())) {
                                // A unit whose position is a key of the target's attack-skill map
                                // is treated as front row, and any other unit as rear. A source on
                                // the opponent side removes from the player's rows; any other
                                // source removes from the opponent's.
                                if(source.getListener() != null && source.isOpponentSide()) {
                                    source.getListener().removePlayerFrontUnit(bunit);
                                }
                                else if(source.getListener() != null) {
                                    source.getListener().removeOpponentFrontUnit(bunit);
                                }
                            }
                            else {
                                if(source.getListener() != null && source.isOpponentSide()) {
                                    source.getListener().removePlayerRearUnit(bunit);
                                }
                                else if(source.getListener() != null) {
                                    source.getListener().removeOpponentRearUnit(bunit);
                                }
                            }
                        }
                    }
                }
                else {
                    for(int i = 0; i < listHeroes.size(); i++){
                        Hero pHero = (Hero)listHeroes.get(i);
                        if(target_stats == pHero.getStats()) {
                            // Progress uses a 0 to 1000 scale, so 45 of 60 health gives 750.
                            // Health here is positive and capped at max, so the value stays within
                            // 0 to 1000.
                            int nProgress = (int)(((double)target_stats.getHealth()/(double)target_stats.getMaxHealth())*1000);
                            pHero.getHealthBar().setProgress(nProgress);
                            if(source.getListener() != null) {
                                //update coloring of target hero
                                BattleScreen.setBarColor(pHero.getHealthBar(), nProgress);
                            }
                        }
                    }
                    for(int i = 0; i < listFrontRowUnits.size(); i++){
                        BattleUnit bunit = (BattleUnit)listFrontRowUnits.get(i);
                        //which one is it from?
                        if(target_stats == bunit.getStats()) {
                            //check to see just how much health we have left
                            int nProgress = (int)(((double)target_stats.getHealth()/(double)target_stats.getMaxHealth())*1000);
                            // Units may have no progress bar, and then both the update and the
                            // recoloring are skipped.
                            if(bunit.getProgressBar() != null) {
                                bunit.getProgressBar().setProgress(nProgress);
                            }
                            if(source.getListener() != null && bunit.getProgressBar() != null) {
                                BattleScreen.setBarColor(bunit.getProgressBar(), nProgress);
                            }
                        }
                    }
                }
                break;

            case 16:
                if (bFactorPowerLevel) {
                    // Multiplies before dividing; the amount equals the other cases' formula apart
                    // from floating-point rounding.
                    target_stats.setIntelligence((int)(target_stats.getIntelligence() + (double)(getRankLevel()*nBaseValue)/5));
                } else {
                    target_stats.setIntelligence(target_stats.getIntelligence() + nBaseValue);
                }

                break;

            case 17:
                if (bFactorPowerLevel) {
                    target_stats.setDamageAbsorption((int)(target_stats.getDamageAbsorption() + getRankLevel()/5.0 * nBaseValue));
                } else {
                    target_stats.setDamageAbsorption(target_stats.getDamageAbsorption() + nBaseValue);
                }


                break;

        }
    }

    @Override
    public final String getTitle() {
        // Uses the one-based level as a zero-based index, so level 1 gives the first name and
        // level 37 gives the last.
        return RANK_NAMES[getRankLevel() - 1];
    }

    @Override
    public final int getRankLevel() {
        // Walks the cumulative thresholds 2, 5, 9, 14 and so on; the level is one more than the
        // number of thresholds at or below the rank. Rank 4 fails 4 < 2 and passes 4 < 5, giving
        // level 2, and rank 5 gives level 3. Negative ranks give level 1. The 37 spans total 740,
        // so ranks 702 to 739 give level 37.
        int sum = 0;
        for (int i = 0; i < RANK_NAMES.length; i++) {
            sum += 2 + i;
            if (rank < sum)
                return i + 1;
        }
        // Ranks of 740 and above fall through to 36, one below the top level.
        return RANK_NAMES.length - 1;
    }

    /**
     * Get the tier name.
     */
    @Override
    public final String getTierName() {
        String tierName;
        switch (this.getTier()) {
            // Tiers outside 0 to 3 are reported as Unknown. The names are fixed English text, not
            // resources.
            case 0: tierName = "Common"; break;
            case 1: tierName = "Legendary"; break;
            case 2: tierName = "Mythical"; break;
            case 3: tierName = "Godlike"; break;
            default: tierName = "Unknown"; break;
        }
        return tierName;
    }

    @Override
    public final int getRankOffset() {
        int lastSum = 0;
        int sum = 0;
        // Returns the rank minus the start of its level. Rank 7 lies in level 3, which starts at
        // 5, so the offset is 2. Ranks of 740 and above give 0.
        for (int i = 0; i < RANK_NAMES.length; i++) {
            sum += 2 + i;
            if (rank < sum)
                return rank - lastSum;
            lastSum = sum;
        }
        return 0;
    }

    @Override
    public final int getRankSize() {
        int lastSum = 0;
        int sum = 0;
        // Returns the span of the rank's level. Rank 7 lies in level 3, which covers 5 to 8, so
        // the size is 4. Ranks of 740 and above give 0.
        for (int i = 0; i < RANK_NAMES.length; i++) {
            sum += 2 + i;
            if (rank < sum)
                return sum - lastSum;
            lastSum = sum;
        }
        return 0;
    }

    @Override
    public final boolean isMaxRank() {
        // 702 is the sum of the first 36 spans, the lowest rank that getRankLevel reports as level
        // 37. Only that exact value counts, so ranks above 702 return false.
        return rank == 702;
    }

    @Override
    public final int getTierColor(Context context) {
        int color;
        // Tier 0 and any value outside 1 to 3 take the default branch and give 0; its position
        // first in the switch does not matter.
        switch (getTier()) {
            default: color = 0; break;
            case 1: color = context.getResources().getColor(R.color.orange2); break;
            case 2: color = context.getResources().getColor(R.color.purple2); break;
            case 3: color = context.getResources().getColor(R.color.aqua2); break;
        }
        return color;
    }

    @Override
    public final int getRank() {
        return rank;
    }

    @Override
    public final void setRank(int rank) {
        // The value is stored with no range check, and every derived level, offset, size and
        // max-rank test reads it anew.
        this.rank = rank;
    }

}
