/*
 * Builds and runs a computer-controlled hero for the opponent side of a battle. setRating clamps
 * the rating and derives tier, level and turn delay from it. It then sorts the card and skill
 * catalogs by kind and rarity and draws unique cards, minions, spells, passive and active skills
 * by rating band. Last, it rewrites cardIds and unitIds into the ids the player can loot.
 * scheduleTick posts turnRunnable on turnHandler after turnDelay, while resumeTurns, pauseTurns
 * and stopAll steer that loop through the paused flag and removeCallbacks. takeTurn rolls one of
 * five actions and takes the cards it played out of team only at its end, through usedCards.
 */
package com.melronia.epichero.battle;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.cards.TimedSpell;
import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.TargetedPower;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.PowerRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * This is the base for computer-controlled opponents. setRating builds the deck, skill set, tier
 * and loot ids from a rating, and takeTurn plays one random action per turn on turnHandler.
 */
public abstract class BattleBase extends Hero {
    /**
     * This is cached by setRating and stays unchanged when the player's rating changes later.
     */
    protected boolean retreating;
    /**
     * The clamped battle rating. Every band boundary in this class (99, 499, 2499, 12499) is read
     * against this value, and isRatingAbove and computeWeak compare it with
     * opponent.getInterval().
     */
    protected long rating;
    /**
     * Milliseconds scheduleTick waits before posting the next turn; setRating never sets it below
     * 1000.
     */
    protected int turnDelay;
    /**
     * Before setRating this holds the candidate loot card ids, and after setRating the ids that can
     * be looted.
     */
    protected Integer[] cardIds;
    /**
     * Skill counterpart of cardIds: candidate skill ids read by filterSkills before setRating, and
     * the lootable skill ids afterwards, exposed by getUnitIds.
     */
    protected Integer[] unitIds;
    /**
     * Set only by setRating from its difficulty argument; a difficulty outside 0 to 3 keeps the
     * previous value, which is 0 on a fresh instance.
     */
    protected int tier;
    /**
     * Checked by scheduleTick. pauseTurns and stopAll set it, and only resumeTurns clears it.
     */
    protected boolean paused;
    /**
     * Within this class it is only reset to zero, by scheduleTick.
     */
    protected long elapsed;
    /**
     * Kept as one final instance so removeCallbacks in resumeTurns and stopAll matches the very
     * object that scheduleTick and resumeTurns posted; a new runnable per post could not be
     * removed that way.
     */
    protected final Runnable turnRunnable = new BattleTickRunnable(this);
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * posted turns run on that thread.
     */
    protected final Handler turnHandler = new Handler();
    /**
     * Cards played during one takeTurn call. They leave team only after the chosen action has run,
     * and the list is then cleared for the next turn.
     */
    protected final ArrayList usedCards;

    public BattleBase() {
        // Marks this hero as the opponent side through the inherited flag before any other setup.
        opponentSide = true;
        usedCards = new ArrayList<>();
    }

    // Varies a skill level around the base value; the maximum level 702 stays as it is
    protected static int randomSkillLevel(int base, Random random) {
        // Base 702 is returned untouched. Otherwise nextInt(18) is added and another nextInt(18)
        // subtracted, so the value lands between base - 17 and base + 17. Example: base 10 with
        // draws 3 and 15 gives -2, which is negative, so a new value comes from nextInt(10),
        // between 0 and 9. With base 0 a negative result becomes 0 or 1.
        if (base != 702) {
            int value = random.nextInt(18) + base - random.nextInt(18);
            if (value >= 0) {
                base = value;
            } else if (base == 0) {
                base = random.nextInt(2);
            } else {
                base = random.nextInt(base);
            }
        }
        return base;
    }

    // Varies a card's experience around the base value; the maximum 111000 stays as it is
    protected static int randomCardExperience(int base, Random random) {
        // A base of 111000 or more returns exactly 111000. Below that, each nextInt(1000) / 5.0
        // term lies between 0 and 199.8, so the result sits up to about 200 either side of base
        // before truncation to int. Example: base 100 with draws 200 and 750 gives 100 + 40.0 -
        // 150.0 = -10, so the value is redrawn as nextInt(100); at base 0 a negative result is
        // redrawn as nextInt(250).
        int value = 111000;
        if (base < 111000) {
            value = (int) (base + random.nextInt(1000) / 5.0 - random.nextInt(1000) / 5.0);
            if (value < 0) {
                if (base == 0) {
                    value = random.nextInt(250);
                } else {
                    value = random.nextInt(base);
                }
            }
        }
        return value;
    }

    /**
     * Builds a fresh map from card id to catalog entry that holds only the ids listed in cardIds;
     * setRating sorts its values into the loot lists.
     */
    protected final HashMap filterCards(HandlerRegistry catalog) {
        HashMap result = new HashMap<>();
        HashMap all = catalog.getHandlers();
        // cardIds must be non-null before setRating runs, or the for-each throws. Every id must
        // exist in the catalog, because setRating calls getCardKind on each mapped value. A duplicate
        // id collapses to one map entry.
        for (Integer id : cardIds) {
            result.put(id, all.get(id));
        }
        return result;
    }

    /**
     * Skill counterpart of filterCards, keyed by power id and driven by unitIds.
     */
    protected final HashMap filterSkills(PowerRegistry catalog) {
        HashMap result = new HashMap<>();
        HashMap all = catalog.getPowers();
        // The same rules apply to unitIds: it must be non-null, every id must be in the skill
        // catalog, and a duplicate id collapses to one entry.
        for (Integer id : unitIds) {
            result.put(id, all.get(id));
        }
        return result;
    }

    /**
     * Builds the whole opponent in one pass: clamps and caches the rating, sets tier, level and
     * turnDelay, then adds cards to getBag().getEquipped() and getBag().getStock() and skills to
     * getActions(). Nothing here clears those collections first, so whatever they already hold
     * stays beside the new draw. The last step replaces cardIds and unitIds, which ties the
     * player's loot to what was drawn here.
     */
    public void setRating(long rating, int difficulty) {
        AlphaActivity.debugLog();
        // Clamp example: with a minimum of 100 and a requested rating of 40, this.rating becomes
        // 100. A maximum of -1 means no upper limit, so only the minimum applies then.
        long minRating = getMinRating();
        if (rating < minRating) {
            this.rating = minRating;
        } else {
            this.rating = rating;
        }
        long maxRating = getMaxRating();
        if (maxRating != -1L && this.rating > maxRating) {
            this.rating = maxRating;
        }
        // retreating is computed once, from the clamped rating and the player's current rating and
        // level, so player must be set before setRating. getRetreating returns this cached value.
        retreating = computeWeak();
        if (retreating) {
            AlphaActivity.debugLog();
        } else if (isRatingAbove()) {
            AlphaActivity.debugLog();
        }
        new StringBuilder("Opponent Battle Rating: ").append(this.rating);
        AlphaActivity.debugLog();
        // Rating 1000 gives a tier of 1 + 1000/249 = 5 at difficulty 0, 3 + 2 = 5 at 1, 8 + 0 =
        // 8 at 2 and 13 at 3. Any other difficulty leaves tier unchanged.
        switch (difficulty) {
            case 0:
                tier = (int) (1L + this.rating / 249L);
                break;
            case 1:
                tier = (int) (3L + this.rating / 499L);
                break;
            case 2:
                tier = (int) (8L + this.rating / 2499L);
                break;
            case 3:
                tier = (int) (13L + this.rating / 12499L);
                break;
            default:
                break;
        }
        // Level grows linearly with rating and is truncated toward zero. Example: rating 1000
        // gives 50000 * 1000 / 122550 - 40, about 367.99, so level 367; rating 50 gives about
        // -19.6, truncated to -19 and then raised to 0 on the next line.
        int level = (int) (50000.0 * (this.rating / 122550.0) - 40.0);
        setLevel(level < 0 ? 0 : level);
        new StringBuilder("Opponent Level: ").append(getLevel());
        AlphaActivity.debugLog();
        // Ratings below 100 slow the opponent by 100 ms per missing point. Example: rating 40
        // gives 1000 + 60 * 100 = 7000 ms between turns, and any rating from 100 up gives 1000 ms.
        turnDelay = (int) (this.rating >= 100L ? 1000.0 : 1000.0 + (100L - this.rating) * 100L);
        // All cards, sorted by type and rarity
        HandlerRegistry cardCatalog = new HandlerRegistry();
        // Each list holds one card kind at one rarity, and the digit in its name is that rarity.
        ArrayList uniqueCards3 = new ArrayList<>();
        ArrayList uniqueCards2 = new ArrayList<>();
        ArrayList uniqueCards1 = new ArrayList<>();
        ArrayList uniqueCards0 = new ArrayList<>();
        ArrayList minionCards3 = new ArrayList<>();
        ArrayList minionCards2 = new ArrayList<>();
        ArrayList minionCards1 = new ArrayList<>();
        ArrayList minionCards0 = new ArrayList<>();
        ArrayList spellCards3 = new ArrayList<>();
        ArrayList spellCards2 = new ArrayList<>();
        ArrayList spellCards1 = new ArrayList<>();
        ArrayList spellCards0 = new ArrayList<>();
        // Kind 0 entries are cast to Equipment, kind 3 to StatDiff and kind 2 to TimedSpell, so an
        // entry whose class does not match its kind throws ClassCastException here. Entries of any
        // other kind, or with a rarity outside 0 to 3, are skipped.
        for (Map.Entry entry : (Set<Map.Entry>) cardCatalog.getHandlers().entrySet()) {
            PowerInfo value = (PowerInfo) entry.getValue();
            // Every case ends with continue, so an entry handled here never reaches the kind 3 and
            // kind 2 checks below.
            if (value.getCardKind() == 0) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            uniqueCards0.add((Equipment) value);
                            continue;
                        }
                    case 1:
                        {
                            uniqueCards1.add((Equipment) value);
                            continue;
                        }
                    case 2:
                        {
                            uniqueCards2.add((Equipment) value);
                            continue;
                        }
                    case 3:
                        {
                            uniqueCards3.add((Equipment) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getCardKind() == 3) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            minionCards0.add((StatDiff) value);
                            continue;
                        }
                    case 1:
                        {
                            minionCards1.add((StatDiff) value);
                            continue;
                        }
                    case 2:
                        {
                            minionCards2.add((StatDiff) value);
                            continue;
                        }
                    case 3:
                        {
                            minionCards3.add((StatDiff) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getCardKind() == 2) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            spellCards0.add((TimedSpell) value);
                            continue;
                        }
                    case 1:
                        {
                            spellCards1.add((TimedSpell) value);
                            continue;
                        }
                    case 2:
                        {
                            spellCards2.add((TimedSpell) value);
                            continue;
                        }
                    case 3:
                        {
                            spellCards3.add((TimedSpell) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
        // Cards this opponent can drop, sorted by type and rarity
        HashMap lootCardMap = filterCards(cardCatalog);
        // Same twelve buckets as above, filled only from the entries filterCards returned for
        // cardIds.
        ArrayList lootUnique3 = new ArrayList<>();
        ArrayList lootUnique2 = new ArrayList<>();
        ArrayList lootUnique1 = new ArrayList<>();
        ArrayList lootUnique0 = new ArrayList<>();
        ArrayList lootMinion3 = new ArrayList<>();
        ArrayList lootMinion2 = new ArrayList<>();
        ArrayList lootMinion1 = new ArrayList<>();
        ArrayList lootMinion0 = new ArrayList<>();
        ArrayList lootSpell3 = new ArrayList<>();
        ArrayList lootSpell2 = new ArrayList<>();
        ArrayList lootSpell1 = new ArrayList<>();
        ArrayList lootSpell0 = new ArrayList<>();
        // Sorted by the same kind and rarity rules as the full catalog, so a loot id with another
        // kind or a rarity outside 0 to 3 lands in no list and never reaches the deck or the loot
        // output.
        for (Map.Entry entry : (Set<Map.Entry>) lootCardMap.entrySet()) {
            PowerInfo value = (PowerInfo) entry.getValue();
            if (value.getCardKind() == 0) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootUnique0.add((Equipment) value);
                            continue;
                        }
                    case 1:
                        {
                            lootUnique1.add((Equipment) value);
                            continue;
                        }
                    case 2:
                        {
                            lootUnique2.add((Equipment) value);
                            continue;
                        }
                    case 3:
                        {
                            lootUnique3.add((Equipment) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getCardKind() == 3) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootMinion0.add((StatDiff) value);
                            continue;
                        }
                    case 1:
                        {
                            lootMinion1.add((StatDiff) value);
                            continue;
                        }
                    case 2:
                        {
                            lootMinion2.add((StatDiff) value);
                            continue;
                        }
                    case 3:
                        {
                            lootMinion3.add((StatDiff) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getCardKind() == 2) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootSpell0.add((TimedSpell) value);
                            continue;
                        }
                    case 1:
                        {
                            lootSpell1.add((TimedSpell) value);
                            continue;
                        }
                    case 2:
                        {
                            lootSpell2.add((TimedSpell) value);
                            continue;
                        }
                    case 3:
                        {
                            lootSpell3.add((TimedSpell) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
        // All skills, sorted by kind and rarity
        PowerRegistry skillCatalog = new PowerRegistry();
        // Passive lists take targeted powers and active lists all others; the digit in each name
        // is the value of getTier.
        ArrayList passiveSkills3 = new ArrayList<>();
        ArrayList passiveSkills2 = new ArrayList<>();
        ArrayList passiveSkills1 = new ArrayList<>();
        ArrayList passiveSkills0 = new ArrayList<>();
        ArrayList activeSkills3 = new ArrayList<>();
        ArrayList activeSkills2 = new ArrayList<>();
        ArrayList activeSkills1 = new ArrayList<>();
        ArrayList activeSkills0 = new ArrayList<>();
        // isTargeted decides the class: true entries are cast to TargetedPower, every other entry
        // to ActivePower, and each is bucketed by getTier 0 to 3. A tier outside that range leaves
        // the power out.
        for (Map.Entry entry : (Set<Map.Entry>) skillCatalog.getPowers().entrySet()) {
            Power value = (Power) entry.getValue();
            if (value.isTargeted()) {
                switch (value.getTier()) {
                    case 0:
                        {
                            passiveSkills0.add((TargetedPower) value);
                            continue;
                        }
                    case 1:
                        {
                            passiveSkills1.add((TargetedPower) value);
                            continue;
                        }
                    case 2:
                        {
                            passiveSkills2.add((TargetedPower) value);
                            continue;
                        }
                    case 3:
                        {
                            passiveSkills3.add((TargetedPower) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            // Reached only by non-targeted powers, because each case of the targeted branch above
            // ends with continue.
            switch (value.getTier()) {
                case 0:
                    {
                        activeSkills0.add((ActivePower) value);
                        continue;
                    }
                case 1:
                    {
                        activeSkills1.add((ActivePower) value);
                        continue;
                    }
                case 2:
                    {
                        activeSkills2.add((ActivePower) value);
                        continue;
                    }
                case 3:
                    {
                        activeSkills3.add((ActivePower) value);
                        continue;
                    }
                default:
                    continue;
            }
        }
        // Skills this opponent can drop, sorted by kind and rarity
        HashMap lootSkillMap = filterSkills(skillCatalog);
        // Loot skills get the same split, restricted to the entries filterSkills returned for
        // unitIds.
        ArrayList lootPassive3 = new ArrayList<>();
        ArrayList lootPassive2 = new ArrayList<>();
        ArrayList lootPassive1 = new ArrayList<>();
        ArrayList lootPassive0 = new ArrayList<>();
        ArrayList lootActive3 = new ArrayList<>();
        ArrayList lootActive2 = new ArrayList<>();
        ArrayList lootActive1 = new ArrayList<>();
        ArrayList lootActive0 = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) lootSkillMap.entrySet()) {
            Power value = (Power) entry.getValue();
            if (value.isTargeted()) {
                switch (value.getTier()) {
                    case 0:
                        {
                            lootPassive0.add((TargetedPower) value);
                            continue;
                        }
                    case 1:
                        {
                            lootPassive1.add((TargetedPower) value);
                            continue;
                        }
                    case 2:
                        {
                            lootPassive2.add((TargetedPower) value);
                            continue;
                        }
                    case 3:
                        {
                            lootPassive3.add((TargetedPower) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            switch (value.getTier()) {
                case 0:
                    {
                        lootActive0.add((ActivePower) value);
                        continue;
                    }
                case 1:
                    {
                        lootActive1.add((ActivePower) value);
                        continue;
                    }
                case 2:
                    {
                        lootActive2.add((ActivePower) value);
                        continue;
                    }
                case 3:
                    {
                        lootActive3.add((ActivePower) value);
                        continue;
                    }
                default:
                    continue;
            }
        }
        // slotCount caps both unique cards and passive skills. The unique passes work on a copy in
        // uniqueLeft, so the passive passes later still start from the full value and decrement
        // slotCount itself.
        int slotCount = computeSlotCount();
        // Ranges from 0 to 4: rating / 100, capped at 4.
        int activeSlotCount = computeActiveSlotCount();
        AlphaActivity.debugLog();
        AlphaActivity.debugLog();
        // Experience and skill level the lowest band uses when the rating is 99 or below.
        int noExperience = 0;
        int noLevel = 0;
        int uniqueQuota2;
        int uniqueQuota0;
        int uniqueQuota1;
        int cardExp2;
        int cardExp3;
        int activeQuota3;
        int cardExp0;
        int passiveQuota3;
        int passiveQuota2;
        int activeQuota1;
        int passiveQuota0;
        int activeQuota0;
        int cardExp1;
        int activeQuota2;
        int passiveQuota1;
        int skillLevel3;
        int skillLevel2;
        int skillLevel1;
        int skillLevel0;
        int uniqueQuota3;
        int minionQuota3;
        int minionQuota2;
        int minionQuota1;
        int minionQuota0;
        int spellQuota3;
        int spellQuota2;
        int spellQuota1;
        int spellQuota0;
        // Quotas per rarity and the experience and levels of the opponent's cards and skills depend on its rating tier
        if (this.rating < 500L) {
            // Lowest band, ratings below 500. Only rarity 0 gets quotas: slotCount unique cards,
            // 30 minions, 20 spells, slotCount passives and activeSlotCount actives. Experience
            // and level scale from 0 at rating 99 up to the maximum at 499; rating 299 gives
            // 111000 * 200 / 400 = 55500 experience and 702 * 0.5 = 351 levels.
            cardExp0 = this.rating > 99L ? (int) (111000.0 * ((this.rating - 99L) / 400.0)) : noExperience;
            skillLevel0 = this.rating > 99L ? (int) (702.0 * ((this.rating - 99L) / 400.0)) : noLevel;
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            minionQuota2 = 0;
            uniqueQuota2 = 0;
            spellQuota3 = 0;
            minionQuota3 = 0;
            uniqueQuota0 = slotCount;
            spellQuota1 = 0;
            minionQuota1 = 0;
            uniqueQuota1 = 0;
            cardExp2 = 0;
            cardExp3 = 0;
            spellQuota0 = 20;
            activeQuota3 = 0;
            passiveQuota3 = 0;
            passiveQuota2 = 0;
            activeQuota1 = 0;
            uniqueQuota3 = 0;
            passiveQuota0 = slotCount;
            activeQuota0 = activeSlotCount;
            spellQuota2 = 0;
            minionQuota0 = 30;
            cardExp1 = 0;
            activeQuota2 = 0;
            passiveQuota1 = 0;
            skillLevel3 = 0;
            skillLevel2 = 0;
            skillLevel1 = 0;
        } else if (this.rating < 2500L) {
            // Ratings 500 to 2499. Rarity 1 takes the full quotas and scales from 499; rating 1499
            // gives 111000 * 1000 / 2000 = 55500 experience and level 351. Rarity 0 is fixed at
            // maximum experience and level but only serves as a fallback of 16 unique cards and 16
            // passives, while minions and spells come from rarity 1 alone.
            cardExp1 = (int) (111000.0 * ((this.rating - 499L) / 2000.0));
            skillLevel1 = (int) (702.0 * ((this.rating - 499L) / 2000.0));
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            minionQuota2 = 0;
            uniqueQuota2 = 0;
            spellQuota3 = 0;
            minionQuota3 = 0;
            uniqueQuota0 = 16;
            spellQuota1 = 20;
            minionQuota1 = 30;
            uniqueQuota1 = slotCount;
            cardExp2 = 0;
            cardExp3 = 0;
            spellQuota0 = 0;
            activeQuota3 = 0;
            cardExp0 = 111000;
            passiveQuota3 = 0;
            passiveQuota2 = 0;
            passiveQuota1 = slotCount;
            activeQuota1 = activeSlotCount;
            passiveQuota0 = 16;
            skillLevel2 = 0;
            skillLevel0 = 702;
            activeQuota0 = 0;
            skillLevel3 = 0;
            uniqueQuota3 = 0;
            spellQuota2 = 0;
            minionQuota0 = 0;
            activeQuota2 = 0;
        } else if (this.rating < 12500L) {
            // Ratings 2500 to 12499, scaling from 2499 over 10000 points: rating 7499 gives 55500
            // experience and level 351 for rarity 2. Rarities 1 and 0 are fixed at the maximum and
            // each offer 16 fallback unique and 16 fallback passive slots, while minions and
            // spells come only from rarity 2.
            cardExp2 = (int) (111000.0 * ((this.rating - 2499L) / 10000.0));
            skillLevel2 = (int) (702.0 * ((this.rating - 2499L) / 10000.0));
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            minionQuota2 = 30;
            uniqueQuota2 = slotCount;
            spellQuota3 = 0;
            minionQuota3 = 0;
            spellQuota1 = 0;
            minionQuota1 = 0;
            uniqueQuota1 = 16;
            cardExp3 = 0;
            spellQuota0 = 0;
            minionQuota0 = 0;
            activeQuota3 = 0;
            cardExp0 = 111000;
            cardExp1 = 111000;
            activeQuota1 = 0;
            passiveQuota2 = slotCount;
            activeQuota2 = activeSlotCount;
            activeQuota0 = 0;
            skillLevel3 = 0;
            skillLevel1 = 702;
            uniqueQuota3 = 0;
            spellQuota2 = 20;
            uniqueQuota0 = 16;
            passiveQuota3 = 0;
            passiveQuota1 = 16;
            passiveQuota0 = 16;
            skillLevel0 = 702;
        } else {
            // Ratings from 12500 up, scaling from 12499 over 50000 points: rating 37499 gives
            // 55500 experience for rarity 3. From rating 62499 on, cardExp3 is 111000 or more, and
            // randomCardExperience then returns exactly 111000. Rarities 0 to 2 stay at the
            // maximum and each offer 16 fallback unique and 16 fallback passive slots.
            cardExp3 = (int) (111000.0 * ((this.rating - 12499L) / 50000.0));
            skillLevel3 = (int) (702.0 * ((this.rating - 12499L) / 50000.0));
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            minionQuota2 = 0;
            uniqueQuota2 = 16;
            spellQuota3 = 20;
            minionQuota3 = 30;
            spellQuota1 = 0;
            minionQuota1 = 0;
            uniqueQuota1 = 16;
            spellQuota2 = 0;
            spellQuota0 = 0;
            minionQuota0 = 0;
            uniqueQuota0 = 16;
            cardExp0 = 111000;
            cardExp1 = 111000;
            cardExp2 = 111000;
            activeQuota3 = activeSlotCount;
            activeQuota2 = 0;
            passiveQuota3 = slotCount;
            passiveQuota2 = 16;
            passiveQuota1 = 16;
            activeQuota1 = 0;
            passiveQuota0 = 16;
            activeQuota0 = 0;
            skillLevel2 = 702;
            skillLevel0 = 702;
            skillLevel1 = 702;
            uniqueQuota3 = slotCount;
            AlphaActivity.debugLog();
        }
        // The ids gathered in these two lists become the new cardIds and unitIds at the end of
        // this method.
        ArrayList lootCards = new ArrayList<>();
        ArrayList lootSkills = new ArrayList<>();
        // One generator serves every draw and every experience and level roll in this call.
        Random random = new Random();
        // Unique cards: at most one copy of each in the deck
        int uniqueLeft;
        // The passes run from rarity 3 down to 0, and uniqueLeft is shared across them, so a lower
        // rarity only fills slots the higher ones could not. Within a rarity the loot list goes
        // first, so loot candidates win. The general list contains the same cards again, which is
        // why gatherForItem guards every add. Only cards drawn from the loot list add their id to
        // lootCards.
        if (slotCount > 0 && uniqueQuota3 > 0) {
            uniqueLeft = slotCount;
            // Each pass draws without replacement: the drawn index is removed whether or not the
            // card was placed, so a loop runs at most as many times as its list is long.
            while (lootUnique3.size() > 0 && uniqueLeft > 0 && uniqueQuota3 > 0) {
                int index = random.nextInt(lootUnique3.size());
                PowerInfo card = (PowerInfo) lootUnique3.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    // The clone carries the random experience, so setPoints acts on the copy
                    // rather than on the catalog entry.
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp3, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getCardId()));
                    uniqueLeft--;
                    uniqueQuota3--;
                }
                lootUnique3.remove(index);
            }
            // Runs only when the loot list ran out before the slots or the quota did; cards placed
            // from this general list add no loot id.
            while (uniqueCards3.size() > 0 && uniqueLeft > 0 && uniqueQuota3 > 0) {
                int index = random.nextInt(uniqueCards3.size());
                PowerInfo card = (PowerInfo) uniqueCards3.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp3, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    uniqueLeft--;
                    uniqueQuota3--;
                }
                uniqueCards3.remove(index);
            }
        } else {
            // Without slots or a rarity 3 quota the rarity 3 passes are skipped and every slot
            // stays open for lower rarities; with slotCount 0 every unique pass is skipped.
            uniqueLeft = slotCount;
        }
        // Example: in the 500 to 2499 band with slotCount 6, rarity 1 has a quota of 6. If only 4
        // rarity 1 cards can be placed, uniqueLeft is still 2 when rarity 0 runs, and its quota of
        // 16 lets it fill those 2 slots.
        if (uniqueLeft > 0 && uniqueQuota2 > 0) {
            while (lootUnique2.size() > 0 && uniqueLeft > 0 && uniqueQuota2 > 0) {
                int index = random.nextInt(lootUnique2.size());
                PowerInfo card = (PowerInfo) lootUnique2.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp2, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getCardId()));
                    uniqueLeft--;
                    uniqueQuota2--;
                }
                lootUnique2.remove(index);
            }
            while (uniqueCards2.size() > 0 && uniqueLeft > 0 && uniqueQuota2 > 0) {
                int index = random.nextInt(uniqueCards2.size());
                PowerInfo card = (PowerInfo) uniqueCards2.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp2, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    uniqueLeft--;
                    uniqueQuota2--;
                }
                uniqueCards2.remove(index);
            }
        }
        if (uniqueLeft > 0 && uniqueQuota1 > 0) {
            while (lootUnique1.size() > 0 && uniqueLeft > 0 && uniqueQuota1 > 0) {
                int index = random.nextInt(lootUnique1.size());
                PowerInfo card = (PowerInfo) lootUnique1.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp1, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getCardId()));
                    uniqueLeft--;
                    uniqueQuota1--;
                }
                lootUnique1.remove(index);
            }
            while (uniqueCards1.size() > 0 && uniqueLeft > 0 && uniqueQuota1 > 0) {
                int index = random.nextInt(uniqueCards1.size());
                PowerInfo card = (PowerInfo) uniqueCards1.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp1, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    uniqueLeft--;
                    uniqueQuota1--;
                }
                uniqueCards1.remove(index);
            }
        }
        if (uniqueLeft > 0 && uniqueQuota0 > 0) {
            while (lootUnique0.size() > 0 && uniqueLeft > 0 && uniqueQuota0 > 0) {
                int index = random.nextInt(lootUnique0.size());
                PowerInfo card = (PowerInfo) lootUnique0.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp0, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getCardId()));
                    uniqueLeft--;
                    uniqueQuota0--;
                }
                lootUnique0.remove(index);
            }
            while (uniqueCards0.size() > 0 && uniqueLeft > 0 && uniqueQuota0 > 0) {
                int index = random.nextInt(uniqueCards0.size());
                PowerInfo card = (PowerInfo) uniqueCards0.get(index);
                if (getBag().gatherForItem((Equipment) card).size() == 0) {
                    PowerInfo cardCopy = (PowerInfo) card.clone();
                    cardCopy.setPoints(randomCardExperience(cardExp0, random));
                    getBag().getEquipped().add((Equipment) cardCopy);
                    uniqueLeft--;
                    uniqueQuota0--;
                }
                uniqueCards0.remove(index);
            }
        }
        // Minion cards: up to five copies of each; the opponent's own minion is only loot
        ArrayList pickedMinionIds = new ArrayList<>();
        // minionLeft caps the whole minion deck at 30 across all rarities, the same 30 each band
        // gives its one minion rarity as quota.
        int minionLeft;
        if (minionQuota3 > 0) {
            minionLeft = 30;
            while (lootMinion3.size() > 0 && minionLeft > 0 && minionQuota3 > 0) {
                int index = random.nextInt(lootMinion3.size());
                PowerInfo card = (PowerInfo) lootMinion3.get(index);
                // pickedMinionIds spans every rarity and both passes, so a minion id is looked at
                // once even when it sits in a loot list and in a general list.
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    // The card's localized name, looked up through
                    // AlphaActivity.instance.getString, is compared with this hero's own name. A
                    // matching minion never enters the deck; in the loot pass its id goes to
                    // lootCards instead.
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        // Each copy is cloned from the previous copy and gets its own experience
                        // roll. Copies stop once minionLeft or the quota reaches 0, so 30 slots
                        // hold six minions at five copies each, and with 3 slots left the next
                        // minion gets only 3 copies.
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota3 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp3, random));
                                // Minions and spells go to getBag().getStock(), while unique cards
                                // go to getBag().getEquipped().
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota3--;
                            }
                        }
                    } else {
                        // The only place a minion adds a loot id during the draw: loot-list
                        // minions that do enter the deck record nothing here.
                        lootCards.add(Integer.valueOf(card.getCardId()));
                    }
                }
                lootMinion3.remove(index);
            }
            // In the general pass a minion named like this hero is only marked as picked; nothing
            // else is done with it.
            while (minionCards3.size() > 0 && minionLeft > 0 && minionQuota3 > 0) {
                int index = random.nextInt(minionCards3.size());
                PowerInfo card = (PowerInfo) minionCards3.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota3 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp3, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota3--;
                            }
                        }
                    }
                }
                minionCards3.remove(index);
            }
        } else {
            // With no rarity 3 minion quota, all 30 minion slots stay open for the lower rarities.
            minionLeft = 30;
        }
        // Same two passes at rarity 2, sharing minionLeft and pickedMinionIds with the rarity 3
        // passes and using cardExp2 for every copy.
        if (minionLeft > 0 && minionQuota2 > 0) {
            while (lootMinion2.size() > 0 && minionLeft > 0 && minionQuota2 > 0) {
                int index = random.nextInt(lootMinion2.size());
                PowerInfo card = (PowerInfo) lootMinion2.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota2 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp2, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota2--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getCardId()));
                    }
                }
                lootMinion2.remove(index);
            }
            while (minionCards2.size() > 0 && minionLeft > 0 && minionQuota2 > 0) {
                int index = random.nextInt(minionCards2.size());
                PowerInfo card = (PowerInfo) minionCards2.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota2 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp2, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota2--;
                            }
                        }
                    }
                }
                minionCards2.remove(index);
            }
        }
        // Rarity 1 passes; in the 500 to 2499 band these are the only ones with a minion quota.
        if (minionLeft > 0 && minionQuota1 > 0) {
            while (lootMinion1.size() > 0 && minionLeft > 0 && minionQuota1 > 0) {
                int index = random.nextInt(lootMinion1.size());
                PowerInfo card = (PowerInfo) lootMinion1.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota1 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp1, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota1--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getCardId()));
                    }
                }
                lootMinion1.remove(index);
            }
            while (minionCards1.size() > 0 && minionLeft > 0 && minionQuota1 > 0) {
                int index = random.nextInt(minionCards1.size());
                PowerInfo card = (PowerInfo) minionCards1.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota1 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp1, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota1--;
                            }
                        }
                    }
                }
                minionCards1.remove(index);
            }
        }
        // Rarity 0 passes, reached with a quota only in the lowest band.
        if (minionLeft > 0 && minionQuota0 > 0) {
            while (lootMinion0.size() > 0 && minionLeft > 0 && minionQuota0 > 0) {
                int index = random.nextInt(lootMinion0.size());
                PowerInfo card = (PowerInfo) lootMinion0.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota0 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp0, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota0--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getCardId()));
                    }
                }
                lootMinion0.remove(index);
            }
            while (minionCards0.size() > 0 && minionLeft > 0 && minionQuota0 > 0) {
                int index = random.nextInt(minionCards0.size());
                PowerInfo card = (PowerInfo) minionCards0.get(index);
                if (!pickedMinionIds.contains(card.getCardId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getCardId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota0 > 0) {
                                card = (PowerInfo) card.clone();
                                card.setPoints(randomCardExperience(cardExp0, random));
                                getBag().getStock().add(card);
                                minionLeft--;
                                minionQuota0--;
                            }
                        }
                    }
                }
                minionCards0.remove(index);
            }
        }
        // Spell cards: up to five copies of each
        ArrayList pickedSpellIds = new ArrayList<>();
        int spellLeft;
        if (spellQuota3 > 0) {
            // spellLeft caps the spell deck at 20 across rarities, which is four spells at five
            // copies each.
            spellLeft = 20;
            while (lootSpell3.size() > 0 && spellLeft > 0 && spellQuota3 > 0) {
                int index = random.nextInt(lootSpell3.size());
                PowerInfo card = (PowerInfo) lootSpell3.get(index);
                // pickedSpellIds plays the role pickedMinionIds plays for minions; spells have no
                // name check, so every newly picked spell enters the deck while slots remain.
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota3 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp3, random));
                            getBag().getStock().add(card);
                            // Unlike the minion passes, a loot spell that enters the deck records
                            // its id here, once for each copy placed.
                            lootCards.add(Integer.valueOf(card.getCardId()));
                            spellLeft--;
                            spellQuota3--;
                        }
                    }
                }
                lootSpell3.remove(index);
            }
            while (spellCards3.size() > 0 && spellLeft > 0 && spellQuota3 > 0) {
                int index = random.nextInt(spellCards3.size());
                PowerInfo card = (PowerInfo) spellCards3.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota3 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp3, random));
                            getBag().getStock().add(card);
                            spellLeft--;
                            spellQuota3--;
                        }
                    }
                }
                spellCards3.remove(index);
            }
        } else {
            spellLeft = 20;
        }
        // Same two passes at rarity 2, sharing spellLeft and pickedSpellIds with the rarity 3
        // passes.
        if (spellLeft > 0 && spellQuota2 > 0) {
            while (lootSpell2.size() > 0 && spellLeft > 0 && spellQuota2 > 0) {
                int index = random.nextInt(lootSpell2.size());
                PowerInfo card = (PowerInfo) lootSpell2.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota2 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp2, random));
                            getBag().getStock().add(card);
                            lootCards.add(Integer.valueOf(card.getCardId()));
                            spellLeft--;
                            spellQuota2--;
                        }
                    }
                }
                lootSpell2.remove(index);
            }
            while (spellCards2.size() > 0 && spellLeft > 0 && spellQuota2 > 0) {
                int index = random.nextInt(spellCards2.size());
                PowerInfo card = (PowerInfo) spellCards2.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota2 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp2, random));
                            getBag().getStock().add(card);
                            spellLeft--;
                            spellQuota2--;
                        }
                    }
                }
                spellCards2.remove(index);
            }
        }
        // Rarity 1 spell passes, using cardExp1 for every copy.
        if (spellLeft > 0 && spellQuota1 > 0) {
            while (lootSpell1.size() > 0 && spellLeft > 0 && spellQuota1 > 0) {
                int index = random.nextInt(lootSpell1.size());
                PowerInfo card = (PowerInfo) lootSpell1.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota1 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp1, random));
                            getBag().getStock().add(card);
                            lootCards.add(Integer.valueOf(card.getCardId()));
                            spellLeft--;
                            spellQuota1--;
                        }
                    }
                }
                lootSpell1.remove(index);
            }
            while (spellCards1.size() > 0 && spellLeft > 0 && spellQuota1 > 0) {
                int index = random.nextInt(spellCards1.size());
                PowerInfo card = (PowerInfo) spellCards1.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota1 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp1, random));
                            getBag().getStock().add(card);
                            spellLeft--;
                            spellQuota1--;
                        }
                    }
                }
                spellCards1.remove(index);
            }
        }
        // Rarity 0 spell passes, reached with a quota only in the lowest band.
        if (spellLeft > 0 && spellQuota0 > 0) {
            while (lootSpell0.size() > 0 && spellLeft > 0 && spellQuota0 > 0) {
                int index = random.nextInt(lootSpell0.size());
                PowerInfo card = (PowerInfo) lootSpell0.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota0 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp0, random));
                            getBag().getStock().add(card);
                            lootCards.add(Integer.valueOf(card.getCardId()));
                            spellLeft--;
                            spellQuota0--;
                        }
                    }
                }
                lootSpell0.remove(index);
            }
            while (spellCards0.size() > 0 && spellLeft > 0 && spellQuota0 > 0) {
                int index = random.nextInt(spellCards0.size());
                PowerInfo card = (PowerInfo) spellCards0.get(index);
                if (!pickedSpellIds.contains(card.getCardId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getCardId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota0 > 0) {
                            card = (PowerInfo) card.clone();
                            card.setPoints(randomCardExperience(cardExp0, random));
                            getBag().getStock().add(card);
                            spellLeft--;
                            spellQuota0--;
                        }
                    }
                }
                spellCards0.remove(index);
            }
        }
        // Passive skills
        ArrayList pickedPassiveIds = new ArrayList<>();
        // Passive skills consume slotCount itself, which the unique passes left untouched, so both
        // unique cards and passives can each reach slotCount entries.
        if (slotCount > 0 && passiveQuota3 > 0) {
            while (lootPassive3.size() > 0 && slotCount > 0 && passiveQuota3 > 0) {
                int index = random.nextInt(lootPassive3.size());
                // Skills are not cloned: setRank changes the object taken from the catalog list,
                // and that same object goes into getSecondaryCards, keyed by power id.
                Power skill = (Power) lootPassive3.get(index);
                // The id check spans all tiers and both passes, so one power never takes two
                // slots.
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel3, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    // Only passives drawn from the loot list add their id to lootSkills.
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    slotCount--;
                    passiveQuota3--;
                }
                lootPassive3.remove(index);
            }
            while (passiveSkills3.size() > 0 && slotCount > 0 && passiveQuota3 > 0) {
                int index = random.nextInt(passiveSkills3.size());
                Power skill = (Power) passiveSkills3.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel3, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    slotCount--;
                    passiveQuota3--;
                }
                passiveSkills3.remove(index);
            }
        }
        // Tier 2 passive passes, sharing slotCount and pickedPassiveIds with tier 3.
        if (slotCount > 0 && passiveQuota2 > 0) {
            while (lootPassive2.size() > 0 && slotCount > 0 && passiveQuota2 > 0) {
                int index = random.nextInt(lootPassive2.size());
                Power skill = (Power) lootPassive2.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel2, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    slotCount--;
                    passiveQuota2--;
                }
                lootPassive2.remove(index);
            }
            while (passiveSkills2.size() > 0 && slotCount > 0 && passiveQuota2 > 0) {
                int index = random.nextInt(passiveSkills2.size());
                Power skill = (Power) passiveSkills2.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel2, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    slotCount--;
                    passiveQuota2--;
                }
                passiveSkills2.remove(index);
            }
        }
        if (slotCount > 0 && passiveQuota1 > 0) {
            while (lootPassive1.size() > 0 && slotCount > 0 && passiveQuota1 > 0) {
                int index = random.nextInt(lootPassive1.size());
                Power skill = (Power) lootPassive1.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel1, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    slotCount--;
                    passiveQuota1--;
                }
                lootPassive1.remove(index);
            }
            while (passiveSkills1.size() > 0 && slotCount > 0 && passiveQuota1 > 0) {
                int index = random.nextInt(passiveSkills1.size());
                Power skill = (Power) passiveSkills1.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel1, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    slotCount--;
                    passiveQuota1--;
                }
                passiveSkills1.remove(index);
            }
        }
        // Tier 0 passives; outside the lowest band they only fill slots the higher tiers left,
        // with a quota of 16.
        if (slotCount > 0 && passiveQuota0 > 0) {
            while (lootPassive0.size() > 0 && slotCount > 0 && passiveQuota0 > 0) {
                int index = random.nextInt(lootPassive0.size());
                Power skill = (Power) lootPassive0.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel0, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    slotCount--;
                    passiveQuota0--;
                }
                lootPassive0.remove(index);
            }
            while (passiveSkills0.size() > 0 && slotCount > 0 && passiveQuota0 > 0) {
                int index = random.nextInt(passiveSkills0.size());
                Power skill = (Power) passiveSkills0.get(index);
                if (!pickedPassiveIds.contains(skill.getPowerId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel0, random));
                    getActions().getSecondaryCards().put(skill.getPowerId(), (TargetedPower) skill);
                    slotCount--;
                    passiveQuota0--;
                }
                passiveSkills0.remove(index);
            }
        }
        // Active skills
        ArrayList pickedActiveIds = new ArrayList<>();
        // Same scheme for active skills: they go to getPrimaryCards and are limited by
        // activeSlotCount, which is never above 4.
        if (activeSlotCount > 0 && activeQuota3 > 0) {
            while (lootActive3.size() > 0 && activeSlotCount > 0 && activeQuota3 > 0) {
                int index = random.nextInt(lootActive3.size());
                Power skill = (Power) lootActive3.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel3, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    // Only actives drawn from the loot list add their id to lootSkills.
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    activeSlotCount--;
                    activeQuota3--;
                }
                lootActive3.remove(index);
            }
            while (activeSkills3.size() > 0 && activeSlotCount > 0 && activeQuota3 > 0) {
                int index = random.nextInt(activeSkills3.size());
                Power skill = (Power) activeSkills3.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel3, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    activeSlotCount--;
                    activeQuota3--;
                }
                activeSkills3.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota2 > 0) {
            while (lootActive2.size() > 0 && activeSlotCount > 0 && activeQuota2 > 0) {
                int index = random.nextInt(lootActive2.size());
                Power skill = (Power) lootActive2.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel2, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    activeSlotCount--;
                    activeQuota2--;
                }
                lootActive2.remove(index);
            }
            while (activeSkills2.size() > 0 && activeSlotCount > 0 && activeQuota2 > 0) {
                int index = random.nextInt(activeSkills2.size());
                Power skill = (Power) activeSkills2.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel2, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    activeSlotCount--;
                    activeQuota2--;
                }
                activeSkills2.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota1 > 0) {
            while (lootActive1.size() > 0 && activeSlotCount > 0 && activeQuota1 > 0) {
                int index = random.nextInt(lootActive1.size());
                Power skill = (Power) lootActive1.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel1, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    activeSlotCount--;
                    activeQuota1--;
                }
                lootActive1.remove(index);
            }
            while (activeSkills1.size() > 0 && activeSlotCount > 0 && activeQuota1 > 0) {
                int index = random.nextInt(activeSkills1.size());
                Power skill = (Power) activeSkills1.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel1, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    activeSlotCount--;
                    activeQuota1--;
                }
                activeSkills1.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota0 > 0) {
            while (lootActive0.size() > 0 && activeSlotCount > 0 && activeQuota0 > 0) {
                int index = random.nextInt(lootActive0.size());
                Power skill = (Power) lootActive0.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel0, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    lootSkills.add(Integer.valueOf(skill.getPowerId()));
                    activeSlotCount--;
                    activeQuota0--;
                }
                lootActive0.remove(index);
            }
            while (activeSkills0.size() > 0 && activeSlotCount > 0 && activeQuota0 > 0) {
                int index = random.nextInt(activeSkills0.size());
                Power skill = (Power) activeSkills0.get(index);
                if (!pickedActiveIds.contains(skill.getPowerId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getPowerId()));
                    skill.setRank(randomSkillLevel(skillLevel0, random));
                    getActions().getPrimaryCards().put(skill.getPowerId(), (ActivePower) skill);
                    activeSlotCount--;
                    activeQuota0--;
                }
                activeSkills0.remove(index);
            }
        }
        // Equip the first four active skills
        int equipped = 0;
        // Entries come in whatever order the map iterates. Since activeSlotCount is at most 4,
        // this call adds at most four actives, so the cap only matters if the map already held
        // entries; the loop keeps counting past four without adding anything.
        for (Map.Entry entry : (Set<Map.Entry>) getActions().getPrimaryCards().entrySet()) {
            if (++equipped <= 4) {
                getActions().addCard((Power) entry.getValue());
            }
        }
        // Everything of a rarity below the deck's highest one can be looted
        int maxRarity = 0;
        // Only getBag().getStock() sets maxRarity. Unique cards, which go to getBag().getEquipped(), do
        // not count.
        for (PowerInfo card : (ArrayList<PowerInfo>) getBag().getStock()) {
            maxRarity = card.getRarity() > maxRarity ? card.getRarity() : maxRarity;
        }
        // By now each loot list holds only the entries the draw passes never reached, because
        // every drawn index was removed. Example: if the stock's highest rarity is 2, the leftover
        // rarity 0 and 1 loot ids of every kind are added, while the leftover rarity 2 and 3 ids
        // are not.
        if (maxRarity > 0) {
            for (PowerInfo card : (ArrayList<PowerInfo>) lootUnique0) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootMinion0) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootSpell0) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (TargetedPower passive : (ArrayList<TargetedPower>) lootPassive0) {
                lootSkills.add(Integer.valueOf(passive.getPowerId()));
            }
            for (ActivePower active : (ArrayList<ActivePower>) lootActive0) {
                lootSkills.add(Integer.valueOf(active.getPowerId()));
            }
        }
        if (maxRarity > 1) {
            for (PowerInfo card : (ArrayList<PowerInfo>) lootUnique1) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootMinion1) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootSpell1) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (TargetedPower passive : (ArrayList<TargetedPower>) lootPassive1) {
                lootSkills.add(Integer.valueOf(passive.getPowerId()));
            }
            for (ActivePower active : (ArrayList<ActivePower>) lootActive1) {
                lootSkills.add(Integer.valueOf(active.getPowerId()));
            }
        }
        // Rarity 2 leftovers need a rarity 3 card in the stock; no branch adds the leftover rarity
        // 3 lists.
        if (maxRarity > 2) {
            for (PowerInfo card : (ArrayList<PowerInfo>) lootUnique2) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootMinion2) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (PowerInfo card : (ArrayList<PowerInfo>) lootSpell2) {
                lootCards.add(Integer.valueOf(card.getCardId()));
            }
            for (TargetedPower passive : (ArrayList<TargetedPower>) lootPassive2) {
                lootSkills.add(Integer.valueOf(passive.getPowerId()));
            }
            for (ActivePower active : (ArrayList<ActivePower>) lootActive2) {
                lootSkills.add(Integer.valueOf(active.getPowerId()));
            }
        }
        // Setup overwrites the very arrays that filterCards and filterSkills read at its start, so
        // before setRating they hold the candidate loot ids and afterwards the final loot ids. A
        // second setRating call would filter from this output, not from the first candidate list. The
        // arrays can hold an id more than once, because each spell copy drawn from the loot list
        // adds its id.
        cardIds = (Integer[]) lootCards.toArray(new Integer[lootCards.size()]);
        unitIds = (Integer[]) lootSkills.toArray(new Integer[lootSkills.size()]);
    }

    /**
     * Appends two views to the given layout: the name, underlined, bold, white and centered, and
     * below it a RelativeLayout holding the portrait. Every view uses listener.getActivity() as
     * its context, so listener must be set before the call.
     */
    protected final void addHeader(LinearLayout layout) {
        CharSequence name = getName();
        TextView nameView = new TextView(listener.getActivity());
        SpannableString underlined = new SpannableString(name);
        // The span runs from 0 to the full name length with flags 0.
        underlined.setSpan(new UnderlineSpan(), 0, name.length(), 0);
        nameView.setText(underlined);
        nameView.setTextColor(listener.getActivity().getResources().getColor(com.melronia.epichero.R.color.white));
        nameView.setTypeface(null, Typeface.BOLD);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 15 dp.
        nameView.setTextSize(1, 15.0F);
        nameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nameView.setGravity(Gravity.CENTER);
        layout.addView(nameView);
        RelativeLayout portraitFrame = new RelativeLayout(listener.getActivity());
        portraitFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        portraitFrame.setGravity(Gravity.CENTER);
        ImageView portrait = new ImageView(listener.getActivity());
        portrait.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bitmap is looked up by getMaxHp in the bitmap cache.
        portrait.setImageBitmap(AlphaActivity.instance.getMainMidPanel().getScreenHelper().getBitmap(getMaxHp()));
        portraitFrame.addView(portrait);
        layout.addView(portraitFrame);
    }

    /**
     * Appends one full-width TextView with a margin of 10 on every side; LinearLayout.LayoutParams
     * margins are in pixels.
     */
    protected final void addText(LinearLayout layout, CharSequence text) {
        TextView textView = new TextView(listener.getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        textView.setLayoutParams(params);
        textView.setText(text);
        layout.addView(textView);
    }

    @Override
    public final void queueEffect(TimedSpell spell, ArrayList heroTargets, ArrayList minionTargets) {
        // The spell is recorded in effects and given its hero and minion targets before the
        // delayed resolution is posted.
        effects.add(spell);
        spell.setTargets(heroTargets, minionTargets);
        // The spell resolves 6000 ms later on backgroundHandler, and until then it stays in effects.
        backgroundHandler.postDelayed(new TurnDelayRunnable(this, spell, this), 6000L);
    }

    /**
     * Not final, so a subclass can override it; here every action is allowed.
     */
    public boolean allowsAction() {
        return true;
    }

    public final boolean isRatingAbove() {
        // Example: with an interval of 1000, a rating of 1100 or more counts as above. computeWeak
        // uses the same 1.1 factor in the other direction, so ratings between the two limits are
        // neither.
        return rating >= opponent.getInterval() * 1.1;
    }

    public final boolean getRetreating() {
        // Returns the value cached by setRating, not a fresh computeWeak result.
        return retreating;
    }

    public final void resumeTurns() {
        paused = false;
        // The next turn is posted 1 ms later, not after turnDelay. A turn still pending is
        // dropped first, so only one chain runs.
        turnHandler.removeCallbacks(turnRunnable);
        turnHandler.postDelayed(turnRunnable, 1L);
    }

    /**
     * scheduleTick checks this flag and posts nothing while it is set.
     */
    public final void pauseTurns() {
        // Only the flag is set, and a turn that is already posted stays queued. stopAll is what
        // removes it.
        paused = true;
    }

    // Picks a random action: summon a minion, cast a spell, use an own skill, use a minion's skill or attack
    protected final void takeTurn() {
        int skillIndex = 0;
        Random random = new Random();
        // Five bands of 200 give each action a 20 percent chance: below 200 summon, below 400
        // spell, below 600 own skill, below 800 minion skill, otherwise attack. When the chosen
        // action cannot run, for lack of a card, a target or a ready slot, the turn does nothing
        // and no other action is tried.
        int roll = random.nextInt(1000);
        AlphaActivity.debugLog();
        for (PowerInfo card : (ArrayList<PowerInfo>) team) {
            new StringBuilder("     ").append(AlphaActivity.instance.getString(card.getNameResId()));
            AlphaActivity.debugLog();
        }
        AlphaActivity.debugLog();
        // The label lets the summon branch jump straight to the usedCards cleanup when team holds
        // no card of kind 3.
        chooseAction: {
            if (roll < 200) {
                AlphaActivity.debugLog();
                Iterator iterator = team.iterator();
                PowerInfo card;
                // The scan takes the first kind 3 card in team order, not a random one.
                do {
                    if (!iterator.hasNext()) {
                        break chooseAction;
                    }
                    card = (PowerInfo) iterator.next();
                } while (card.getCardKind() != 3);
                // Only when placeOpponentFront accepts the new BattleUnit is the card shown and
                // marked used; otherwise it stays in team for a later turn.
                if (listener.placeOpponentFront(new BattleUnit(listener, (StatDiff) card, true, this, opponent))) {
                    listener.showCardPlayed(this, card);
                    usedCards.add(card);
                }
            } else if (roll < 400) {
                AlphaActivity.debugLog();
                ArrayList spells = new ArrayList<>();
                // Every kind 2 card in team is a candidate, and one is picked uniformly.
                for (PowerInfo card : (ArrayList<PowerInfo>) team) {
                    if (card.getCardKind() == 2) {
                        spells.add((TimedSpell) card);
                    }
                }
                if (spells.size() > 0) {
                    TimedSpell spell = (TimedSpell) spells.get(random.nextInt(spells.size()));
                    // collectIds turns the spell's getPower value into candidate target ids; with
                    // none, the spell is neither shown nor marked used.
                    ArrayList targets = collectIds(spell.getPower());
                    if (targets.size() > 0) {
                        // Marked used before the delayed resolution, so the card leaves team at
                        // the end of this call even though its effect runs later.
                        usedCards.add(spell);
                        // Target ids share one space: this hero's position, the opponent's
                        // position, or a key of listener.getUnitMap(). The checks below only log
                        // which kind was hit.
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (target == opponent.getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (listener.getUnitMap().containsKey(target)) {
                            BattleUnit minion = (BattleUnit) listener.getUnitMap().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getDisplayName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        listener.showCardPlayed(this, spell);
                        BattleScreen.showSpellEffect(spell);
                        // heroTargets and minionTargets are still empty here; they go with the
                        // target id and the candidate list to TurnResolveRunnable, posted 500 ms
                        // later on the avatar view.
                        getAvatarView().postDelayed(new TurnResolveRunnable(this, spell, targets, heroTargets, this, minionTargets, target), 500L);
                    }
                }
            } else if (roll < 600) {
                AlphaActivity.debugLog();
                ArrayList skills = new ArrayList<>();
                ActivePower[] equippedSkills = getActions().getSlots();
                int length = equippedSkills.length;
                // skillIndex is declared at the top of the method and used only by this loop. Null
                // slots are dropped, so an empty slot is never picked.
                for (; skillIndex < length; skillIndex++) {
                    ActivePower skill = equippedSkills[skillIndex];
                    if (skill != null) {
                        skills.add(skill);
                    }
                }
                if (skills.size() > 0) {
                    // slot is the position among the non-null equipped skills. The same value goes
                    // to isActionReady, lockAction and animatePlayerPower.
                    int slot = random.nextInt(skills.size());
                    ActivePower skill = (ActivePower) skills.get(slot);
                    ArrayList targets = collectIds(skill.getCategory());
                    // lockAction runs only when a target exists and the slot is ready; otherwise
                    // nothing happens this turn.
                    if (targets.size() > 0 && isActionReady(slot)) {
                        lockAction(slot);
                        // The random target matters only for single-target skills; area skills use
                        // the whole candidate list.
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (target == opponent.getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (listener.getUnitMap().containsKey(target)) {
                            BattleUnit minion = (BattleUnit) listener.getUnitMap().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getDisplayName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        listener.showPowerUsed(getName(), skill);
                        // Target types up to 8 hit every possible target, the others a single one
                        if (skill.getCategory() <= 8) {
                            // Each candidate id is matched against the two hero positions first
                            // and then against the unit map; units with no health left are
                            // skipped, and ids matching none of these add nothing.
                            for (Integer targetId : (ArrayList<Integer>) targets) {
                                if (targetId.intValue() == getPosition()) {
                                    heroTargets.add(this);
                                    listener.animatePlayerPower(skill.getImageResId().intValue(), slot, this, this);
                                    continue;
                                }
                                if (targetId.intValue() == opponent.getPosition()) {
                                    heroTargets.add(opponent);
                                    listener.animatePlayerPower(skill.getImageResId().intValue(), slot, this, opponent);
                                    continue;
                                }
                                if (listener.getUnitMap().containsKey(targetId)) {
                                    BattleUnit minion = (BattleUnit) listener.getUnitMap().get(targetId);
                                    if (minion.stats.getHealth() > 0) {
                                        minionTargets.add(minion);
                                        listener.animatePowerUse(skill.getImageResId().intValue(), slot, this, minion);
                                    }
                                }
                            }
                        } else if (target == getPosition()) {
                            // Single-target branch: the same three-way match, applied only to the
                            // one random target.
                            heroTargets.add(this);
                            listener.animatePlayerPower(skill.getImageResId().intValue(), slot, this, this);
                        } else if (target == opponent.getPosition()) {
                            heroTargets.add(opponent);
                            listener.animatePlayerPower(skill.getImageResId().intValue(), slot, this, opponent);
                        } else if (listener.getUnitMap().containsKey(target)) {
                            BattleUnit minion = (BattleUnit) listener.getUnitMap().get(target);
                            if (minion.stats.getHealth() > 0) {
                                minionTargets.add(minion);
                                listener.animatePowerUse(skill.getImageResId().intValue(), slot, this, minion);
                            }
                        }
                        // The lists are queued even when both are empty, for example when the only
                        // target is a minion with no health; the slot is locked by then.
                        queueAction(skill, heroTargets, minionTargets);
                    }
                }
            } else if (roll < 800) {
                AlphaActivity.debugLog();
                ArrayList minionSkills = new ArrayList<>();
                ArrayList owners = new ArrayList<>();
                ArrayList slots = new ArrayList<>();
                // Candidates come from both attackSkills and defenseSkills. Each slot is the skill's
                // position in its owner's skill map and counts every skill, usable or not.
                for (Map.Entry entry : (Set<Map.Entry>) attackSkills.entrySet()) {
                    // slot restarts at 0 for each owner, matching the skill's position in that
                    // owner's getUnits map.
                    int slot = 0;
                    for (Map.Entry skillEntry : (Set<Map.Entry>) ((BattleUnit) entry.getValue()).getUnits().entrySet()) {
                        // minionSkills, owners and slots are parallel: one index describes one
                        // ready skill, so a single random index picks all three.
                        if (((BattleUnit) entry.getValue()).getReady(slot)) {
                            minionSkills.add(skillEntry.getValue());
                            owners.add(entry.getValue());
                            slots.add(Integer.valueOf(slot));
                        }
                        slot++;
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) defenseSkills.entrySet()) {
                    int slot = 0;
                    for (Map.Entry skillEntry : (Set<Map.Entry>) ((BattleUnit) entry.getValue()).getUnits().entrySet()) {
                        if (((BattleUnit) entry.getValue()).getReady(slot)) {
                            minionSkills.add(skillEntry.getValue());
                            owners.add(entry.getValue());
                            slots.add(Integer.valueOf(slot));
                        }
                        slot++;
                    }
                }
                if (minionSkills.size() > 0) {
                    int pick = random.nextInt(minionSkills.size());
                    ActivePower skill = (ActivePower) minionSkills.get(pick);
                    BattleUnit owner = (BattleUnit) owners.get(pick);
                    Integer ownerSlot = (Integer) slots.get(pick);
                    ArrayList targets = collectIds(skill.getCategory());
                    if (targets.size() > 0) {
                        // playPower is called on the owner with its slot only once a target
                        // exists, before the target is chosen.
                        owner.playPower(ownerSlot.intValue());
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (target == opponent.getPosition()) {
                            AlphaActivity.debugLog();
                        } else if (listener.getUnitMap().containsKey(target)) {
                            BattleUnit minion = (BattleUnit) listener.getUnitMap().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getDisplayName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        // Shows the owner's display name rather than this hero's name.
                        listener.showPowerUsed(owner.getDisplayName(), skill);
                        // Same area rule as for own skills, but hero targets use
                        // animateUnitToPlayer and minion targets animateUnitToUnit.
                        if (skill.getCategory() <= 8) {
                            for (Integer targetId : (ArrayList<Integer>) targets) {
                                if (targetId.intValue() == getPosition()) {
                                    heroTargets.add(this);
                                    listener.animateUnitToPlayer(skill.getImageResId().intValue(), owner, this);
                                    continue;
                                }
                                if (targetId.intValue() == opponent.getPosition()) {
                                    heroTargets.add(opponent);
                                    listener.animateUnitToPlayer(skill.getImageResId().intValue(), owner, opponent);
                                    continue;
                                }
                                if (listener.getUnitMap().containsKey(targetId)) {
                                    BattleUnit minion = (BattleUnit) listener.getUnitMap().get(targetId);
                                    if (minion.stats.getHealth() > 0) {
                                        minionTargets.add(minion);
                                        listener.animateUnitToUnit(skill.getImageResId().intValue(), owner, minion);
                                    }
                                }
                            }
                        } else if (target == getPosition()) {
                            heroTargets.add(this);
                            listener.animateUnitToPlayer(skill.getImageResId().intValue(), owner, this);
                        } else if (target == opponent.getPosition()) {
                            heroTargets.add(opponent);
                            listener.animateUnitToPlayer(skill.getImageResId().intValue(), owner, opponent);
                        } else if (listener.getUnitMap().containsKey(target)) {
                            BattleUnit minion = (BattleUnit) listener.getUnitMap().get(target);
                            if (minion.stats.getHealth() > 0) {
                                minionTargets.add(minion);
                                listener.animateUnitToUnit(skill.getImageResId().intValue(), owner, minion);
                            }
                        }
                        // The minion's skill is queued through this hero's queueAction, not
                        // through the owning unit.
                        queueAction(skill, heroTargets, minionTargets);
                    }
                }
            } else {
                AlphaActivity.debugLog();
                // The inherited attack; this branch marks no card as used.
                performAttack();
            }
        }
        // List.remove(Object) takes out the first equal element, so each used entry removes one
        // matching card from team. Clearing afterward keeps the shared list empty for the next
        // turn.
        for (PowerInfo card : (ArrayList<PowerInfo>) usedCards) {
            team.remove(card);
        }
        usedCards.clear();
    }

    protected final boolean computeWeak() {
        // Example: with an interval of 1000, a rating of 909 or below counts as weak, since 1000 /
        // 1.1 is about 909.09. A rating up to 499 also counts once the player's level passes 75,
        // up to 2499 past 150 and up to 12499 past 250.
        int playerLevel = opponent.getLevel();
        return rating <= opponent.getInterval() / 1.1 || rating <= 499L && playerLevel > 75 || rating <= 2499L && playerLevel > 150 || rating <= 12499L && playerLevel > 250;
    }

    protected final int computeActiveSlotCount() {
        // Example: rating 250 gives 2 active slots, any rating from 400 up gives 4, and ratings
        // below 100 give none.
        int count = (int) (rating / 100L);
        return count <= 4 ? count : 4;
    }

    protected final int computeSlotCount() {
        // Slots grow by band: ratings below 500 give rating / 100 (0 to 4), 500 to 2499 give 4 to
        // 7, 2500 to 12499 give 8 to 11, and higher ratings give 12 plus one per 12500 points.
        // Example: rating 40000 gives 27500 / 12500 = 2, so 14 slots.
        int count = 16;
        if (rating < 500L) {
            count = (int) (rating / 100L);
        } else if (rating < 2500L) {
            count = (int) ((rating - 500L) / 500L) + 4;
        } else if (rating < 12500L) {
            count = (int) ((rating - 2500L) / 2500L) + 8;
        } else {
            int scaled = (int) ((rating - 12500L) / 12500L) + 12;
            // A value above 16 leaves count at its initial 16; rating 75000 gives 5 + 12 = 17 and
            // so returns 16.
            if (scaled <= 16) {
                count = scaled;
            }
        }
        return count;
    }

    public final int getTier() {
        return tier;
    }

    /**
     * Built by each subclass; addHeader and addText are the helpers offered for filling it.
     */
    public abstract LinearLayout createPanel();

    /**
     * Upper bound setRating applies to the rating; -1 turns the bound off.
     */
    public abstract long getMaxRating();

    /**
     * Lower bound setRating applies before any other step.
     */
    public abstract long getMinRating();

    public abstract Integer getOpponentId();

    public final Integer[] getCardIds() {
        // Returns the array itself, so writes by a caller change this object's state. Before
        // setRating it holds the candidate loot ids.
        return cardIds;
    }

    public final Integer[] getUnitIds() {
        return unitIds;
    }

    public final void scheduleTick() {
        // Unlike resumeTurns, this does not remove a pending turn first, so each call while not
        // paused adds one more post of turnRunnable.
        if (!paused) {
            elapsed = 0L;
            // turnDelay is in milliseconds: 1000 from rating 100 up, and 7000 for rating 40.
            turnHandler.postDelayed(turnRunnable, turnDelay);
        }
    }

    @Override
    public final void stopAll() {
        // The inherited teardown runs first, then the turn loop is paused.
        super.stopAll();
        paused = true;
        // Pending turns are removed after the flag is set, so nothing queued runs after stopAll.
        turnHandler.removeCallbacks(turnRunnable);
    }
}
