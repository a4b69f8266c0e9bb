package com.melronia.epichero.battle;

import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Combatant;
import com.melronia.epichero.cards.Card;
import com.melronia.epichero.cards.CardCatalog;
import com.melronia.epichero.cards.MinionCard;
import com.melronia.epichero.cards.SpellCard;
import com.melronia.epichero.cards.UniqueCard;
import com.melronia.epichero.skills.ActiveSkill;
import com.melronia.epichero.skills.PassiveSkill;
import com.melronia.epichero.skills.Skill;
import com.melronia.epichero.skills.SkillCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * This is the base for computer-controlled opponents. setup builds the deck, skill set, reward and
 * loot ids from a rating, and takeTurn plays one random action per turn on turnHandler.
 */
public abstract class BattleBase extends Combatant {
    /**
     * This is cached by setup and stays unchanged when the player's rating changes later.
     */
    protected boolean weak;
    protected int turnDelay;
    /**
     * Before setup this holds the candidate loot card ids, and after setup the ids that can be
     * looted.
     */
    protected Integer[] lootCardIds;
    protected Integer[] lootSkillIds;
    protected int reward;
    protected boolean paused;
    protected long elapsed;
    protected final Runnable turnRunnable = new TurnRunnable(this);
    protected final Handler turnHandler = new Handler();
    /**
     * Cards played this turn, removed from the hand at the end of takeTurn.
     */
    protected final ArrayList usedCards;

    public BattleBase() {
        // Opponents built on this class are always driven by takeTurn rather than by input.
        aiControlled = true;
        usedCards = new ArrayList<>();
    }

    // Varies a skill level around the base value; the maximum level 702 stays as it is
    protected static int randomSkillLevel(int base, Random random) {
        if (base != 702) {
            // The result lies between base - 17 and base + 17. Base 100 with draws 17 and 0 gives
            // 117, and with draws 0 and 17 gives 83.
            int value = random.nextInt(18) + base - random.nextInt(18);
            if (value >= 0) {
                base = value;
            } else if (base == 0) {
                // A negative result with base 0 becomes 0 or 1.
                base = random.nextInt(2);
            } else {
                // A negative result with a positive base becomes a value from 0 to base - 1.
                base = random.nextInt(base);
            }
        }
        return base;
    }

    // Varies a card's experience around the base value; the maximum 111000 stays as it is
    protected static int randomCardExperience(int base, Random random) {
        // Bases at or above 111000 return exactly 111000 without variation.
        int value = 111000;
        if (base < 111000) {
            // Each draw divided by 5.0 lies between 0 and 199.8, and the cast truncates toward
            // zero. Base 500 with draws 999 and 0 gives 699.8, which becomes 699.
            value = (int) (base + random.nextInt(1000) / 5.0 - random.nextInt(1000) / 5.0);
            if (value < 0) {
                if (base == 0) {
                    // A negative result with base 0 becomes a value from 0 to 249.
                    value = random.nextInt(250);
                } else {
                    // A negative result with a positive base becomes a value from 0 to base - 1.
                    value = random.nextInt(base);
                }
            }
        }
        return value;
    }

    protected final HashMap filterCards(CardCatalog catalog) {
        HashMap result = new HashMap<>();
        HashMap all = catalog.getCards();
        // lootCardIds must be non-null before setup runs, or the for-each throws. Every id must
        // exist in the catalog, because setup calls getType on each mapped value. A duplicate id
        // collapses to one map entry.
        for (Integer id : lootCardIds) {
            result.put(id, all.get(id));
        }
        return result;
    }

    protected final HashMap filterSkills(SkillCatalog catalog) {
        HashMap result = new HashMap<>();
        HashMap all = catalog.getSkills();
        // The same rules apply to lootSkillIds: it must be non-null, every id must be in the skill
        // catalog, and a duplicate id collapses to one entry.
        for (Integer id : lootSkillIds) {
            result.put(id, all.get(id));
        }
        return result;
    }

    public void setup(long rating, int difficulty) {
        AlphaActivity.debugLog();
        // The rating is clamped to the minimum first and then to the maximum. When the maximum is
        // lower than the minimum, the maximum wins. A maximum of -1 means there is no upper cap.
        long minRating = getMinRating();
        if (rating < minRating) {
            this.battleRating = minRating;
        } else {
            this.battleRating = rating;
        }
        long maxRating = getMaxRating();
        if (maxRating != -1L && this.battleRating > maxRating) {
            this.battleRating = maxRating;
        }
        // weak is computed once, from the clamped rating and the player's current rating and
        // level, so player must be set before setup. isWeak returns this cached value.
        weak = computeWeak();
        if (weak) {
            AlphaActivity.debugLog();
        } else if (isStrong()) {
            AlphaActivity.debugLog();
        }
        new StringBuilder("Opponent Battle Rating: ").append(this.battleRating);
        AlphaActivity.debugLog();
        // Rating 1000 gives a reward of 1 + 1000/249 = 5 at difficulty 0, 3 + 2 = 5 at 1, 8 + 0 =
        // 8 at 2 and 13 at 3. Any other difficulty leaves reward unchanged.
        switch (difficulty) {
            case 0:
                reward = (int) (1L + this.battleRating / 249L);
                break;
            case 1:
                reward = (int) (3L + this.battleRating / 499L);
                break;
            case 2:
                reward = (int) (8L + this.battleRating / 2499L);
                break;
            case 3:
                reward = (int) (13L + this.battleRating / 12499L);
                break;
            default:
                break;
        }
        // A rating of 1000 gives 50000 * 1000 / 122550 - 40 = 367.99, which truncates to level
        // 367. Ratings up to 100 give a negative or sub-1 value and end at level 0.
        int level = (int) (50000.0 * (this.battleRating / 122550.0) - 40.0);
        setLevel(level < 0 ? 0 : level);
        new StringBuilder("Opponent Level: ").append(getLevel());
        AlphaActivity.debugLog();
        // The delay is in milliseconds: 1000 from rating 100 up, 1000 + (100 - rating) * 100 below
        // that. Rating 50 waits 6000, and rating 0 waits 11000.
        turnDelay = (int) (this.battleRating >= 100L ? 1000.0 : 1000.0 + (100L - this.battleRating) * 100L);
        // All cards, sorted by type and rarity
        CardCatalog cardCatalog = new CardCatalog();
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
        // A new catalog is built on every call. Only types 0, 3 and 2 are sorted, as unique,
        // minion and spell. Other types and rarities outside 0 to 3 are skipped. The casts assume
        // each type number matches its card class.
        for (Map.Entry entry : (Set<Map.Entry>) cardCatalog.getCards().entrySet()) {
            Card value = (Card) entry.getValue();
            if (value.getType() == 0) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            uniqueCards0.add((UniqueCard) value);
                            continue;
                        }
                    case 1:
                        {
                            uniqueCards1.add((UniqueCard) value);
                            continue;
                        }
                    case 2:
                        {
                            uniqueCards2.add((UniqueCard) value);
                            continue;
                        }
                    case 3:
                        {
                            uniqueCards3.add((UniqueCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getType() == 3) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            minionCards0.add((MinionCard) value);
                            continue;
                        }
                    case 1:
                        {
                            minionCards1.add((MinionCard) value);
                            continue;
                        }
                    case 2:
                        {
                            minionCards2.add((MinionCard) value);
                            continue;
                        }
                    case 3:
                        {
                            minionCards3.add((MinionCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getType() == 2) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            spellCards0.add((SpellCard) value);
                            continue;
                        }
                    case 1:
                        {
                            spellCards1.add((SpellCard) value);
                            continue;
                        }
                    case 2:
                        {
                            spellCards2.add((SpellCard) value);
                            continue;
                        }
                    case 3:
                        {
                            spellCards3.add((SpellCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
        // Cards this opponent can drop, sorted by type and rarity
        HashMap lootCardMap = filterCards(cardCatalog);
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
        for (Map.Entry entry : (Set<Map.Entry>) lootCardMap.entrySet()) {
            Card value = (Card) entry.getValue();
            if (value.getType() == 0) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootUnique0.add((UniqueCard) value);
                            continue;
                        }
                    case 1:
                        {
                            lootUnique1.add((UniqueCard) value);
                            continue;
                        }
                    case 2:
                        {
                            lootUnique2.add((UniqueCard) value);
                            continue;
                        }
                    case 3:
                        {
                            lootUnique3.add((UniqueCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getType() == 3) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootMinion0.add((MinionCard) value);
                            continue;
                        }
                    case 1:
                        {
                            lootMinion1.add((MinionCard) value);
                            continue;
                        }
                    case 2:
                        {
                            lootMinion2.add((MinionCard) value);
                            continue;
                        }
                    case 3:
                        {
                            lootMinion3.add((MinionCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            if (value.getType() == 2) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootSpell0.add((SpellCard) value);
                            continue;
                        }
                    case 1:
                        {
                            lootSpell1.add((SpellCard) value);
                            continue;
                        }
                    case 2:
                        {
                            lootSpell2.add((SpellCard) value);
                            continue;
                        }
                    case 3:
                        {
                            lootSpell3.add((SpellCard) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
        // All skills, sorted by kind and rarity
        SkillCatalog skillCatalog = new SkillCatalog();
        ArrayList passiveSkills3 = new ArrayList<>();
        ArrayList passiveSkills2 = new ArrayList<>();
        ArrayList passiveSkills1 = new ArrayList<>();
        ArrayList passiveSkills0 = new ArrayList<>();
        ArrayList activeSkills3 = new ArrayList<>();
        ArrayList activeSkills2 = new ArrayList<>();
        ArrayList activeSkills1 = new ArrayList<>();
        ArrayList activeSkills0 = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) skillCatalog.getSkills().entrySet()) {
            Skill value = (Skill) entry.getValue();
            // Every skill that is not passive is cast to ActiveSkill and sorted into the active
            // lists.
            if (value.isPassive()) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            passiveSkills0.add((PassiveSkill) value);
                            continue;
                        }
                    case 1:
                        {
                            passiveSkills1.add((PassiveSkill) value);
                            continue;
                        }
                    case 2:
                        {
                            passiveSkills2.add((PassiveSkill) value);
                            continue;
                        }
                    case 3:
                        {
                            passiveSkills3.add((PassiveSkill) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            switch (value.getRarity()) {
                case 0:
                    {
                        activeSkills0.add((ActiveSkill) value);
                        continue;
                    }
                case 1:
                    {
                        activeSkills1.add((ActiveSkill) value);
                        continue;
                    }
                case 2:
                    {
                        activeSkills2.add((ActiveSkill) value);
                        continue;
                    }
                case 3:
                    {
                        activeSkills3.add((ActiveSkill) value);
                        continue;
                    }
                default:
                    continue;
            }
        }
        // Skills this opponent can drop, sorted by kind and rarity
        HashMap lootSkillMap = filterSkills(skillCatalog);
        ArrayList lootPassive3 = new ArrayList<>();
        ArrayList lootPassive2 = new ArrayList<>();
        ArrayList lootPassive1 = new ArrayList<>();
        ArrayList lootPassive0 = new ArrayList<>();
        ArrayList lootActive3 = new ArrayList<>();
        ArrayList lootActive2 = new ArrayList<>();
        ArrayList lootActive1 = new ArrayList<>();
        ArrayList lootActive0 = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) lootSkillMap.entrySet()) {
            Skill value = (Skill) entry.getValue();
            if (value.isPassive()) {
                switch (value.getRarity()) {
                    case 0:
                        {
                            lootPassive0.add((PassiveSkill) value);
                            continue;
                        }
                    case 1:
                        {
                            lootPassive1.add((PassiveSkill) value);
                            continue;
                        }
                    case 2:
                        {
                            lootPassive2.add((PassiveSkill) value);
                            continue;
                        }
                    case 3:
                        {
                            lootPassive3.add((PassiveSkill) value);
                            continue;
                        }
                    default:
                        continue;
                }
            }
            switch (value.getRarity()) {
                case 0:
                    {
                        lootActive0.add((ActiveSkill) value);
                        continue;
                    }
                case 1:
                    {
                        lootActive1.add((ActiveSkill) value);
                        continue;
                    }
                case 2:
                    {
                        lootActive2.add((ActiveSkill) value);
                        continue;
                    }
                case 3:
                    {
                        lootActive3.add((ActiveSkill) value);
                        continue;
                    }
                default:
                    continue;
            }
        }
        int slotCount = computeSlotCount();
        int activeSlotCount = computeActiveSlotCount();
        AlphaActivity.debugLog();
        AlphaActivity.debugLog();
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
        if (this.battleRating < 500L) {
            // Ratings 0 to 99 give 0 experience and level 0. A rating of 299 gives 111000 * 200 /
            // 400 = 55500 experience and 702 * 0.5 = 351 as the level. A rating of 499 reaches
            // 111000.
            cardExp0 = this.battleRating > 99L ? (int) (111000.0 * ((this.battleRating - 99L) / 400.0)) : noExperience;
            skillLevel0 = this.battleRating > 99L ? (int) (702.0 * ((this.battleRating - 99L) / 400.0)) : noLevel;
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
        } else if (this.battleRating < 2500L) {
            // At rating 500 the value starts again near zero: 111000 * 1 / 2000 = 55. A rating of
            // 1499 gives 55500 and level 351.
            cardExp1 = (int) (111000.0 * ((this.battleRating - 499L) / 2000.0));
            skillLevel1 = (int) (702.0 * ((this.battleRating - 499L) / 2000.0));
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
        } else if (this.battleRating < 12500L) {
            // A rating of 7499 gives 111000 * 5000 / 10000 = 55500 and level 351.
            cardExp2 = (int) (111000.0 * ((this.battleRating - 2499L) / 10000.0));
            skillLevel2 = (int) (702.0 * ((this.battleRating - 2499L) / 10000.0));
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
            // A rating of 37499 gives 55500 and level 351, and 62499 reaches 111000 and 702.
            // Ratings above that give larger bases. randomCardExperience returns exactly 111000
            // for them, and randomSkillLevel still varies them by up to 17.
            cardExp3 = (int) (111000.0 * ((this.battleRating - 12499L) / 50000.0));
            skillLevel3 = (int) (702.0 * ((this.battleRating - 12499L) / 50000.0));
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
        ArrayList lootCards = new ArrayList<>();
        ArrayList lootSkills = new ArrayList<>();
        Random random = new Random();
        // Unique cards: at most one copy of each in the deck
        int uniqueLeft;
        // The passes run from rarity 3 down to 0, and uniqueLeft is shared across them, so a lower
        // rarity only fills slots the higher ones could not. Within a rarity the loot list goes
        // first, so loot candidates win. The general list contains the same cards again, which is
        // why findCopies guards every add. Only cards drawn from the loot list add their id to
        // lootCards.
        if (slotCount > 0 && uniqueQuota3 > 0) {
            uniqueLeft = slotCount;
            while (lootUnique3.size() > 0 && uniqueLeft > 0 && uniqueQuota3 > 0) {
                // The draw is random, but each card is tried at most once per list.
                int index = random.nextInt(lootUnique3.size());
                Card card = (Card) lootUnique3.get(index);
                // A unique card is added only when the deck has no copy of it yet. Rejected cards
                // still use up the draw.
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp3, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getId()));
                    uniqueLeft--;
                    uniqueQuota3--;
                }
                // Every draw is removed whether it was taken or rejected, so each loop ends once
                // its list is empty even if every card is rejected.
                lootUnique3.remove(index);
            }
            while (uniqueCards3.size() > 0 && uniqueLeft > 0 && uniqueQuota3 > 0) {
                int index = random.nextInt(uniqueCards3.size());
                Card card = (Card) uniqueCards3.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp3, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    uniqueLeft--;
                    uniqueQuota3--;
                }
                uniqueCards3.remove(index);
            }
        } else {
            // When slotCount is 0 (ratings below 100), uniqueLeft is 0 and every later unique pass
            // is skipped.
            uniqueLeft = slotCount;
        }
        if (uniqueLeft > 0 && uniqueQuota2 > 0) {
            while (lootUnique2.size() > 0 && uniqueLeft > 0 && uniqueQuota2 > 0) {
                int index = random.nextInt(lootUnique2.size());
                Card card = (Card) lootUnique2.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp2, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getId()));
                    uniqueLeft--;
                    uniqueQuota2--;
                }
                lootUnique2.remove(index);
            }
            while (uniqueCards2.size() > 0 && uniqueLeft > 0 && uniqueQuota2 > 0) {
                int index = random.nextInt(uniqueCards2.size());
                Card card = (Card) uniqueCards2.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp2, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    uniqueLeft--;
                    uniqueQuota2--;
                }
                uniqueCards2.remove(index);
            }
        }
        if (uniqueLeft > 0 && uniqueQuota1 > 0) {
            while (lootUnique1.size() > 0 && uniqueLeft > 0 && uniqueQuota1 > 0) {
                int index = random.nextInt(lootUnique1.size());
                Card card = (Card) lootUnique1.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp1, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getId()));
                    uniqueLeft--;
                    uniqueQuota1--;
                }
                lootUnique1.remove(index);
            }
            while (uniqueCards1.size() > 0 && uniqueLeft > 0 && uniqueQuota1 > 0) {
                int index = random.nextInt(uniqueCards1.size());
                Card card = (Card) uniqueCards1.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp1, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    uniqueLeft--;
                    uniqueQuota1--;
                }
                uniqueCards1.remove(index);
            }
        }
        if (uniqueLeft > 0 && uniqueQuota0 > 0) {
            while (lootUnique0.size() > 0 && uniqueLeft > 0 && uniqueQuota0 > 0) {
                int index = random.nextInt(lootUnique0.size());
                Card card = (Card) lootUnique0.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp0, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    lootCards.add(Integer.valueOf(cardCopy.getId()));
                    uniqueLeft--;
                    uniqueQuota0--;
                }
                lootUnique0.remove(index);
            }
            while (uniqueCards0.size() > 0 && uniqueLeft > 0 && uniqueQuota0 > 0) {
                int index = random.nextInt(uniqueCards0.size());
                Card card = (Card) uniqueCards0.get(index);
                if (getDeck().findCopies((UniqueCard) card).size() == 0) {
                    Card cardCopy = (Card) card.clone();
                    cardCopy.setExperience(randomCardExperience(cardExp0, random));
                    getDeck().getUniqueCards().add((UniqueCard) cardCopy);
                    uniqueLeft--;
                    uniqueQuota0--;
                }
                uniqueCards0.remove(index);
            }
        }
        // Minion cards: up to five copies of each; the opponent's own minion is only loot
        ArrayList pickedMinionIds = new ArrayList<>();
        int minionLeft;
        if (minionQuota3 > 0) {
            // A deck takes at most 30 minions, shared across all rarity passes. The tier quota is
            // also 30, but only for the tier's own rarity, so in practice only one rarity pass
            // adds minions.
            minionLeft = 30;
            while (lootMinion3.size() > 0 && minionLeft > 0 && minionQuota3 > 0) {
                int index = random.nextInt(lootMinion3.size());
                Card card = (Card) lootMinion3.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    // A minion whose display name equals this opponent's name never enters the
                    // deck and uses no slots. When it comes from the loot list, its id becomes
                    // loot instead.
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        // A minion gets up to five copies, fewer when minionLeft or the quota runs
                        // out first. With three slots left, only three copies are added. Each copy
                        // gets its own randomized experience.
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota3 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp3, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota3--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getId()));
                    }
                }
                lootMinion3.remove(index);
            }
            while (minionCards3.size() > 0 && minionLeft > 0 && minionQuota3 > 0) {
                int index = random.nextInt(minionCards3.size());
                Card card = (Card) minionCards3.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota3 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp3, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota3--;
                            }
                        }
                    }
                }
                minionCards3.remove(index);
            }
        } else {
            minionLeft = 30;
        }
        if (minionLeft > 0 && minionQuota2 > 0) {
            while (lootMinion2.size() > 0 && minionLeft > 0 && minionQuota2 > 0) {
                int index = random.nextInt(lootMinion2.size());
                Card card = (Card) lootMinion2.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota2 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp2, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota2--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getId()));
                    }
                }
                lootMinion2.remove(index);
            }
            while (minionCards2.size() > 0 && minionLeft > 0 && minionQuota2 > 0) {
                int index = random.nextInt(minionCards2.size());
                Card card = (Card) minionCards2.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota2 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp2, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota2--;
                            }
                        }
                    }
                }
                minionCards2.remove(index);
            }
        }
        if (minionLeft > 0 && minionQuota1 > 0) {
            while (lootMinion1.size() > 0 && minionLeft > 0 && minionQuota1 > 0) {
                int index = random.nextInt(lootMinion1.size());
                Card card = (Card) lootMinion1.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota1 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp1, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota1--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getId()));
                    }
                }
                lootMinion1.remove(index);
            }
            while (minionCards1.size() > 0 && minionLeft > 0 && minionQuota1 > 0) {
                int index = random.nextInt(minionCards1.size());
                Card card = (Card) minionCards1.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota1 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp1, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota1--;
                            }
                        }
                    }
                }
                minionCards1.remove(index);
            }
        }
        if (minionLeft > 0 && minionQuota0 > 0) {
            while (lootMinion0.size() > 0 && minionLeft > 0 && minionQuota0 > 0) {
                int index = random.nextInt(lootMinion0.size());
                Card card = (Card) lootMinion0.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota0 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp0, random));
                                getDeck().getCards().add(card);
                                minionLeft--;
                                minionQuota0--;
                            }
                        }
                    } else {
                        lootCards.add(Integer.valueOf(card.getId()));
                    }
                }
                lootMinion0.remove(index);
            }
            while (minionCards0.size() > 0 && minionLeft > 0 && minionQuota0 > 0) {
                int index = random.nextInt(minionCards0.size());
                Card card = (Card) minionCards0.get(index);
                if (!pickedMinionIds.contains(card.getId())) {
                    pickedMinionIds.add(Integer.valueOf(card.getId()));
                    if (!AlphaActivity.instance.getString(card.getNameResId()).equals(getName())) {
                        for (int copy = 0; copy < 5; copy++) {
                            if (minionLeft > 0 && minionQuota0 > 0) {
                                card = (Card) card.clone();
                                card.setExperience(randomCardExperience(cardExp0, random));
                                getDeck().getCards().add(card);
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
            spellLeft = 20;
            while (lootSpell3.size() > 0 && spellLeft > 0 && spellQuota3 > 0) {
                int index = random.nextInt(lootSpell3.size());
                Card card = (Card) lootSpell3.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota3 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp3, random));
                            getDeck().getCards().add(card);
                            lootCards.add(Integer.valueOf(card.getId()));
                            spellLeft--;
                            spellQuota3--;
                        }
                    }
                }
                lootSpell3.remove(index);
            }
            while (spellCards3.size() > 0 && spellLeft > 0 && spellQuota3 > 0) {
                int index = random.nextInt(spellCards3.size());
                Card card = (Card) spellCards3.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota3 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp3, random));
                            getDeck().getCards().add(card);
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
        if (spellLeft > 0 && spellQuota2 > 0) {
            while (lootSpell2.size() > 0 && spellLeft > 0 && spellQuota2 > 0) {
                int index = random.nextInt(lootSpell2.size());
                Card card = (Card) lootSpell2.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota2 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp2, random));
                            getDeck().getCards().add(card);
                            lootCards.add(Integer.valueOf(card.getId()));
                            spellLeft--;
                            spellQuota2--;
                        }
                    }
                }
                lootSpell2.remove(index);
            }
            while (spellCards2.size() > 0 && spellLeft > 0 && spellQuota2 > 0) {
                int index = random.nextInt(spellCards2.size());
                Card card = (Card) spellCards2.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota2 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp2, random));
                            getDeck().getCards().add(card);
                            spellLeft--;
                            spellQuota2--;
                        }
                    }
                }
                spellCards2.remove(index);
            }
        }
        if (spellLeft > 0 && spellQuota1 > 0) {
            while (lootSpell1.size() > 0 && spellLeft > 0 && spellQuota1 > 0) {
                int index = random.nextInt(lootSpell1.size());
                Card card = (Card) lootSpell1.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota1 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp1, random));
                            getDeck().getCards().add(card);
                            lootCards.add(Integer.valueOf(card.getId()));
                            spellLeft--;
                            spellQuota1--;
                        }
                    }
                }
                lootSpell1.remove(index);
            }
            while (spellCards1.size() > 0 && spellLeft > 0 && spellQuota1 > 0) {
                int index = random.nextInt(spellCards1.size());
                Card card = (Card) spellCards1.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota1 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp1, random));
                            getDeck().getCards().add(card);
                            spellLeft--;
                            spellQuota1--;
                        }
                    }
                }
                spellCards1.remove(index);
            }
        }
        if (spellLeft > 0 && spellQuota0 > 0) {
            while (lootSpell0.size() > 0 && spellLeft > 0 && spellQuota0 > 0) {
                int index = random.nextInt(lootSpell0.size());
                Card card = (Card) lootSpell0.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota0 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp0, random));
                            getDeck().getCards().add(card);
                            lootCards.add(Integer.valueOf(card.getId()));
                            spellLeft--;
                            spellQuota0--;
                        }
                    }
                }
                lootSpell0.remove(index);
            }
            while (spellCards0.size() > 0 && spellLeft > 0 && spellQuota0 > 0) {
                int index = random.nextInt(spellCards0.size());
                Card card = (Card) spellCards0.get(index);
                if (!pickedSpellIds.contains(card.getId())) {
                    pickedSpellIds.add(Integer.valueOf(card.getId()));
                    for (int copy = 0; copy < 5; copy++) {
                        if (spellLeft > 0 && spellQuota0 > 0) {
                            card = (Card) card.clone();
                            card.setExperience(randomCardExperience(cardExp0, random));
                            getDeck().getCards().add(card);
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
        // From here slotCount is used as the count of passive slots left and is decremented.
        // Passives therefore get the same slot count that uniques used, and slotCount no longer
        // holds the computed value afterwards. The skill object from the catalog is leveled and
        // stored, keyed by id.
        if (slotCount > 0 && passiveQuota3 > 0) {
            while (lootPassive3.size() > 0 && slotCount > 0 && passiveQuota3 > 0) {
                int index = random.nextInt(lootPassive3.size());
                Skill skill = (Skill) lootPassive3.get(index);
                // The picked list stops the general-list entry of a skill already drawn from the
                // loot list from taking a second slot.
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel3, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    // This uses the same decremented counter as the unique cards' initial slot
                    // count, not uniqueLeft.
                    slotCount--;
                    passiveQuota3--;
                }
                lootPassive3.remove(index);
            }
            while (passiveSkills3.size() > 0 && slotCount > 0 && passiveQuota3 > 0) {
                int index = random.nextInt(passiveSkills3.size());
                Skill skill = (Skill) passiveSkills3.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel3, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    slotCount--;
                    passiveQuota3--;
                }
                passiveSkills3.remove(index);
            }
        }
        if (slotCount > 0 && passiveQuota2 > 0) {
            while (lootPassive2.size() > 0 && slotCount > 0 && passiveQuota2 > 0) {
                int index = random.nextInt(lootPassive2.size());
                Skill skill = (Skill) lootPassive2.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel2, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    slotCount--;
                    passiveQuota2--;
                }
                lootPassive2.remove(index);
            }
            while (passiveSkills2.size() > 0 && slotCount > 0 && passiveQuota2 > 0) {
                int index = random.nextInt(passiveSkills2.size());
                Skill skill = (Skill) passiveSkills2.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel2, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    slotCount--;
                    passiveQuota2--;
                }
                passiveSkills2.remove(index);
            }
        }
        if (slotCount > 0 && passiveQuota1 > 0) {
            while (lootPassive1.size() > 0 && slotCount > 0 && passiveQuota1 > 0) {
                int index = random.nextInt(lootPassive1.size());
                Skill skill = (Skill) lootPassive1.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel1, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    slotCount--;
                    passiveQuota1--;
                }
                lootPassive1.remove(index);
            }
            while (passiveSkills1.size() > 0 && slotCount > 0 && passiveQuota1 > 0) {
                int index = random.nextInt(passiveSkills1.size());
                Skill skill = (Skill) passiveSkills1.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel1, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    slotCount--;
                    passiveQuota1--;
                }
                passiveSkills1.remove(index);
            }
        }
        if (slotCount > 0 && passiveQuota0 > 0) {
            while (lootPassive0.size() > 0 && slotCount > 0 && passiveQuota0 > 0) {
                int index = random.nextInt(lootPassive0.size());
                Skill skill = (Skill) lootPassive0.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel0, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    slotCount--;
                    passiveQuota0--;
                }
                lootPassive0.remove(index);
            }
            while (passiveSkills0.size() > 0 && slotCount > 0 && passiveQuota0 > 0) {
                int index = random.nextInt(passiveSkills0.size());
                Skill skill = (Skill) passiveSkills0.get(index);
                if (!pickedPassiveIds.contains(skill.getId())) {
                    pickedPassiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel0, random));
                    getSkillSet().getPassives().put(skill.getId(), (PassiveSkill) skill);
                    slotCount--;
                    passiveQuota0--;
                }
                passiveSkills0.remove(index);
            }
        }
        // Active skills
        ArrayList pickedActiveIds = new ArrayList<>();
        // Actives are limited by activeSlotCount, which is at most 4. Each tier gives a nonzero
        // active quota only to its own rarity.
        if (activeSlotCount > 0 && activeQuota3 > 0) {
            while (lootActive3.size() > 0 && activeSlotCount > 0 && activeQuota3 > 0) {
                int index = random.nextInt(lootActive3.size());
                Skill skill = (Skill) lootActive3.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel3, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    activeSlotCount--;
                    activeQuota3--;
                }
                lootActive3.remove(index);
            }
            while (activeSkills3.size() > 0 && activeSlotCount > 0 && activeQuota3 > 0) {
                int index = random.nextInt(activeSkills3.size());
                Skill skill = (Skill) activeSkills3.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel3, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    activeSlotCount--;
                    activeQuota3--;
                }
                activeSkills3.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota2 > 0) {
            while (lootActive2.size() > 0 && activeSlotCount > 0 && activeQuota2 > 0) {
                int index = random.nextInt(lootActive2.size());
                Skill skill = (Skill) lootActive2.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel2, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    activeSlotCount--;
                    activeQuota2--;
                }
                lootActive2.remove(index);
            }
            while (activeSkills2.size() > 0 && activeSlotCount > 0 && activeQuota2 > 0) {
                int index = random.nextInt(activeSkills2.size());
                Skill skill = (Skill) activeSkills2.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel2, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    activeSlotCount--;
                    activeQuota2--;
                }
                activeSkills2.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota1 > 0) {
            while (lootActive1.size() > 0 && activeSlotCount > 0 && activeQuota1 > 0) {
                int index = random.nextInt(lootActive1.size());
                Skill skill = (Skill) lootActive1.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel1, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    activeSlotCount--;
                    activeQuota1--;
                }
                lootActive1.remove(index);
            }
            while (activeSkills1.size() > 0 && activeSlotCount > 0 && activeQuota1 > 0) {
                int index = random.nextInt(activeSkills1.size());
                Skill skill = (Skill) activeSkills1.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel1, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    activeSlotCount--;
                    activeQuota1--;
                }
                activeSkills1.remove(index);
            }
        }
        if (activeSlotCount > 0 && activeQuota0 > 0) {
            while (lootActive0.size() > 0 && activeSlotCount > 0 && activeQuota0 > 0) {
                int index = random.nextInt(lootActive0.size());
                Skill skill = (Skill) lootActive0.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel0, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    lootSkills.add(Integer.valueOf(skill.getId()));
                    activeSlotCount--;
                    activeQuota0--;
                }
                lootActive0.remove(index);
            }
            while (activeSkills0.size() > 0 && activeSlotCount > 0 && activeQuota0 > 0) {
                int index = random.nextInt(activeSkills0.size());
                Skill skill = (Skill) activeSkills0.get(index);
                if (!pickedActiveIds.contains(skill.getId())) {
                    pickedActiveIds.add(Integer.valueOf(skill.getId()));
                    skill.setLevel(randomSkillLevel(skillLevel0, random));
                    getSkillSet().getActives().put(skill.getId(), (ActiveSkill) skill);
                    activeSlotCount--;
                    activeQuota0--;
                }
                activeSkills0.remove(index);
            }
        }
        // Equip the first four active skills
        int equipped = 0;
        // The first four entries, in the actives map's iteration order, are equipped, and later
        // entries are skipped. computeActiveSlotCount never lets this method add more than four.
        for (Map.Entry entry : (Set<Map.Entry>) getSkillSet().getActives().entrySet()) {
            if (++equipped <= 4) {
                getSkillSet().equip((Skill) entry.getValue());
            }
        }
        // Everything of a rarity below the deck's highest one can be looted
        int maxRarity = 0;
        // Only getDeck().getCards() sets maxRarity. Unique cards, which go to getUniqueCards(), do
        // not count.
        for (Card card : (ArrayList<Card>) getDeck().getCards()) {
            maxRarity = card.getRarity() > maxRarity ? card.getRarity() : maxRarity;
        }
        // Only undrawn loot candidates of a rarity strictly below the deck's highest are added
        // here. The draw loops removed every entry they touched, and loot ids drawn earlier were
        // added at draw time. With maxRarity 2, leftover rarity 0 and 1 loot is added and rarity 2
        // loot is not. Loot minions that went into the deck were removed from their lists, so they
        // are not added here either. An empty deck leaves maxRarity at 0, and nothing is added.
        if (maxRarity > 0) {
            for (Card card : (ArrayList<Card>) lootUnique0) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootMinion0) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootSpell0) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (PassiveSkill passive : (ArrayList<PassiveSkill>) lootPassive0) {
                lootSkills.add(Integer.valueOf(passive.getId()));
            }
            for (ActiveSkill active : (ArrayList<ActiveSkill>) lootActive0) {
                lootSkills.add(Integer.valueOf(active.getId()));
            }
        }
        if (maxRarity > 1) {
            for (Card card : (ArrayList<Card>) lootUnique1) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootMinion1) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootSpell1) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (PassiveSkill passive : (ArrayList<PassiveSkill>) lootPassive1) {
                lootSkills.add(Integer.valueOf(passive.getId()));
            }
            for (ActiveSkill active : (ArrayList<ActiveSkill>) lootActive1) {
                lootSkills.add(Integer.valueOf(active.getId()));
            }
        }
        if (maxRarity > 2) {
            for (Card card : (ArrayList<Card>) lootUnique2) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootMinion2) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (Card card : (ArrayList<Card>) lootSpell2) {
                lootCards.add(Integer.valueOf(card.getId()));
            }
            for (PassiveSkill passive : (ArrayList<PassiveSkill>) lootPassive2) {
                lootSkills.add(Integer.valueOf(passive.getId()));
            }
            for (ActiveSkill active : (ArrayList<ActiveSkill>) lootActive2) {
                lootSkills.add(Integer.valueOf(active.getId()));
            }
        }
        // Setup overwrites the very arrays that filterCards and filterSkills read at its start, so
        // before setup they hold the candidate loot ids and afterwards the final loot ids. A
        // second setup call would filter from this output, not from the first candidate list. The
        // arrays can hold an id more than once, because each spell copy drawn from the loot list
        // adds its id.
        lootCardIds = (Integer[]) lootCards.toArray(new Integer[lootCards.size()]);
        lootSkillIds = (Integer[]) lootSkills.toArray(new Integer[lootSkills.size()]);
    }

    protected final void addHeader(LinearLayout layout) {
        CharSequence name = getName();
        TextView nameView = new TextView(battle.getContext());
        SpannableString underlined = new SpannableString(name);
        // The underline covers the whole name.
        underlined.setSpan(new UnderlineSpan(), 0, name.length(), 0);
        nameView.setText(underlined);
        nameView.setTextColor(battle.getContext().getResources().getColor(com.melronia.epichero.R.color.white));
        // Style 1 is Typeface.BOLD.
        nameView.setTypeface(null, 1);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 15 dp.
        nameView.setTextSize(1, 15.0F);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        nameView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // 17 is Gravity.CENTER.
        nameView.setGravity(17);
        layout.addView(nameView);
        RelativeLayout portraitFrame = new RelativeLayout(battle.getContext());
        portraitFrame.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        portraitFrame.setGravity(17);
        ImageView portrait = new ImageView(battle.getContext());
        portrait.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The bitmap is looked up by getPortraitId in the shared game data.
        portrait.setImageBitmap(AlphaActivity.instance.getGameData().getPortraits().get(getPortraitId()));
        portraitFrame.addView(portrait);
        layout.addView(portraitFrame);
    }

    protected final void addText(LinearLayout layout, CharSequence text) {
        TextView textView = new TextView(battle.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // These margins are in pixels, not dp.
        params.setMargins(10, 10, 10, 10);
        textView.setLayoutParams(params);
        textView.setText(text);
        layout.addView(textView);
    }

    @Override
    public final void playSpell(SpellCard spell, ArrayList heroTargets, ArrayList minionTargets) {
        activeSpells.add(spell);
        spell.setTargets(heroTargets, minionTargets);
        // The spell resolves 6000 ms later on handler, and until then it stays in activeSpells.
        handler.postDelayed(new SpellResolveRunnable(this, spell, this), 6000L);
    }

    public boolean isUnlocked() {
        return true;
    }

    public final boolean isStrong() {
        // A player rating of 1000 makes this opponent strong from rating 1100 up.
        return battleRating >= player.getBattleRating() * 1.1;
    }

    public final boolean isWeak() {
        return weak;
    }

    public final void resume() {
        paused = false;
        // The next turn is posted 1 ms later, not after turnDelay.
        turnHandler.postDelayed(turnRunnable, 1L);
    }

    public final void pause() {
        // Only the flag is set, and a turn that is already posted stays queued. stop is what
        // removes it.
        paused = true;
    }

    // Picks a random action: summon a minion, cast a spell, use an own skill, use a minion's skill or attack
    protected final void takeTurn() {
        int skillIndex = 0;
        Random random = new Random();
        // The roll lies between 0 and 999, giving five equal 20% bands: summon, spell, own skill,
        // minion skill and attack.
        int roll = random.nextInt(1000);
        AlphaActivity.debugLog();
        for (Card card : (ArrayList<Card>) hand) {
            new StringBuilder("     ").append(AlphaActivity.instance.getString(card.getNameResId()));
            AlphaActivity.debugLog();
        }
        AlphaActivity.debugLog();
        chooseAction: {
            if (roll < 200) {
                AlphaActivity.debugLog();
                // Only the first minion card in hand order is tried. If summon fails, the card
                // stays in hand and no other minion is tried this turn.
                Iterator iterator = hand.iterator();
                Card card;
                do {
                    if (!iterator.hasNext()) {
                        break chooseAction;
                    }
                    card = (Card) iterator.next();
                } while (card.getType() != 3);
                if (battle.summon(new Minion(battle, (MinionCard) card, true, this, player))) {
                    battle.showCardPlayed(this, card);
                    usedCards.add(card);
                }
            } else if (roll < 400) {
                AlphaActivity.debugLog();
                ArrayList spells = new ArrayList<>();
                for (Card card : (ArrayList<Card>) hand) {
                    if (card.getType() == 2) {
                        spells.add((SpellCard) card);
                    }
                }
                if (spells.size() > 0) {
                    SpellCard spell = (SpellCard) spells.get(random.nextInt(spells.size()));
                    ArrayList targets = getTargets(spell.getTargetType());
                    // Without targets nothing happens and the spell stays in hand.
                    if (targets.size() > 0) {
                        // The spell is marked used before its delayed cast, so it leaves the hand
                        // at the end of this turn, before the cast runs 500 ms later.
                        usedCards.add(spell);
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getId()) {
                            AlphaActivity.debugLog();
                        } else if (target == player.getId()) {
                            AlphaActivity.debugLog();
                        } else if (battle.getMinions().containsKey(target)) {
                            Minion minion = (Minion) battle.getMinions().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        battle.showCardPlayed(this, spell);
                        BattleActions.announceSpell(spell);
                        battle.getBoard().getHandler().postDelayed(new SpellCastRunnable(this, spell, targets, heroTargets, this, minionTargets, target), 500L);
                    }
                }
            } else if (roll < 600) {
                AlphaActivity.debugLog();
                ArrayList skills = new ArrayList<>();
                ActiveSkill[] equippedSkills = getSkillSet().getEquippedActives();
                int length = equippedSkills.length;
                for (; skillIndex < length; skillIndex++) {
                    ActiveSkill skill = equippedSkills[skillIndex];
                    if (skill != null) {
                        skills.add(skill);
                    }
                }
                if (skills.size() > 0) {
                    // slot is the position among the non-null equipped skills. The same value goes
                    // to canUseSkill, startSkillCooldown and applySkillEffect.
                    int slot = random.nextInt(skills.size());
                    ActiveSkill skill = (ActiveSkill) skills.get(slot);
                    ArrayList targets = getTargets(skill.getTargetType());
                    // When no targets exist or the slot is still cooling down, the turn passes
                    // without an action. The cooldown starts before any effect is applied.
                    if (targets.size() > 0 && canUseSkill(slot)) {
                        startSkillCooldown(slot);
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getId()) {
                            AlphaActivity.debugLog();
                        } else if (target == player.getId()) {
                            AlphaActivity.debugLog();
                        } else if (battle.getMinions().containsKey(target)) {
                            Minion minion = (Minion) battle.getMinions().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        battle.showSkillUsed(getName(), skill);
                        // Target types up to 8 hit every possible target, the others a single one
                        if (skill.getTargetType() <= 8) {
                            for (Integer targetId : (ArrayList<Integer>) targets) {
                                if (targetId.intValue() == getId()) {
                                    heroTargets.add(this);
                                    battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, this);
                                    continue;
                                }
                                if (targetId.intValue() == player.getId()) {
                                    heroTargets.add(player);
                                    battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, player);
                                    continue;
                                }
                                if (battle.getMinions().containsKey(targetId)) {
                                    Minion minion = (Minion) battle.getMinions().get(targetId);
                                    // Minions with no health left are neither listed as targets
                                    // nor affected.
                                    if (minion.stats.getHealth() > 0) {
                                        minionTargets.add(minion);
                                        battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, minion);
                                    }
                                }
                            }
                        } else if (target == getId()) {
                            heroTargets.add(this);
                            battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, this);
                        } else if (target == player.getId()) {
                            heroTargets.add(player);
                            battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, player);
                        } else if (battle.getMinions().containsKey(target)) {
                            Minion minion = (Minion) battle.getMinions().get(target);
                            if (minion.stats.getHealth() > 0) {
                                minionTargets.add(minion);
                                battle.applySkillEffect(skill.getEffectId().intValue(), slot, this, minion);
                            }
                        }
                        useSkill(skill, heroTargets, minionTargets);
                    }
                }
            } else if (roll < 800) {
                AlphaActivity.debugLog();
                ArrayList minionSkills = new ArrayList<>();
                ArrayList owners = new ArrayList<>();
                ArrayList slots = new ArrayList<>();
                // Candidates come from both allyMinions and enemyMinions. Each slot is the skill's
                // position in its owner's skill map and counts every skill, usable or not.
                for (Map.Entry entry : (Set<Map.Entry>) allyMinions.entrySet()) {
                    int slot = 0;
                    for (Map.Entry skillEntry : (Set<Map.Entry>) ((Minion) entry.getValue()).getSkills().entrySet()) {
                        if (((Minion) entry.getValue()).canUseSkill(slot)) {
                            minionSkills.add(skillEntry.getValue());
                            owners.add(entry.getValue());
                            slots.add(Integer.valueOf(slot));
                        }
                        slot++;
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) enemyMinions.entrySet()) {
                    int slot = 0;
                    for (Map.Entry skillEntry : (Set<Map.Entry>) ((Minion) entry.getValue()).getSkills().entrySet()) {
                        if (((Minion) entry.getValue()).canUseSkill(slot)) {
                            minionSkills.add(skillEntry.getValue());
                            owners.add(entry.getValue());
                            slots.add(Integer.valueOf(slot));
                        }
                        slot++;
                    }
                }
                if (minionSkills.size() > 0) {
                    int pick = random.nextInt(minionSkills.size());
                    ActiveSkill skill = (ActiveSkill) minionSkills.get(pick);
                    Minion owner = (Minion) owners.get(pick);
                    Integer ownerSlot = (Integer) slots.get(pick);
                    ArrayList targets = getTargets(skill.getTargetType());
                    if (targets.size() > 0) {
                        // The cooldown is started on the owning minion's slot, not on this
                        // opponent's slots.
                        owner.startSkillCooldown(ownerSlot.intValue());
                        int target = (Integer) targets.get(random.nextInt(targets.size()));
                        ArrayList heroTargets = new ArrayList<>();
                        ArrayList minionTargets = new ArrayList<>();
                        if (target == getId()) {
                            AlphaActivity.debugLog();
                        } else if (target == player.getId()) {
                            AlphaActivity.debugLog();
                        } else if (battle.getMinions().containsKey(target)) {
                            Minion minion = (Minion) battle.getMinions().get(target);
                            new StringBuilder("Enemy: ").append((Object) minion.getName()).append(" targeted");
                            AlphaActivity.debugLog();
                        }
                        battle.showSkillUsed(owner.getName(), skill);
                        // The same rule as for own skills applies: target types up to 8 hit every
                        // target, higher ones only the chosen one.
                        if (skill.getTargetType() <= 8) {
                            for (Integer targetId : (ArrayList<Integer>) targets) {
                                if (targetId.intValue() == getId()) {
                                    heroTargets.add(this);
                                    battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, this);
                                    continue;
                                }
                                if (targetId.intValue() == player.getId()) {
                                    heroTargets.add(player);
                                    battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, player);
                                    continue;
                                }
                                if (battle.getMinions().containsKey(targetId)) {
                                    Minion minion = (Minion) battle.getMinions().get(targetId);
                                    if (minion.stats.getHealth() > 0) {
                                        minionTargets.add(minion);
                                        battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, minion);
                                    }
                                }
                            }
                        } else if (target == getId()) {
                            heroTargets.add(this);
                            battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, this);
                        } else if (target == player.getId()) {
                            heroTargets.add(player);
                            battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, player);
                        } else if (battle.getMinions().containsKey(target)) {
                            Minion minion = (Minion) battle.getMinions().get(target);
                            if (minion.stats.getHealth() > 0) {
                                minionTargets.add(minion);
                                battle.applyMinionSkillEffect(skill.getEffectId().intValue(), owner, minion);
                            }
                        }
                        useSkill(skill, heroTargets, minionTargets);
                    }
                }
            } else {
                AlphaActivity.debugLog();
                BattleActions.attack(this, false);
            }
        }
        // The hand is changed only here, after the action is chosen. Cards whose play failed stay
        // in hand. Clearing usedCards lets the next turn start empty.
        for (Card card : (ArrayList<Card>) usedCards) {
            hand.remove(card);
        }
        usedCards.clear();
    }

    protected final boolean computeWeak() {
        int playerLevel = player.getLevel();
        // A player rating of 1100 makes ratings up to 1000 weak. A high player level also makes
        // the lower tiers weak: above 75 below rating 500, above 150 below 2500, and above 250
        // below 12500. From 12500 up, only the ratio counts.
        return battleRating <= player.getBattleRating() / 1.1 || battleRating <= 499L && playerLevel > 75 || battleRating <= 2499L && playerLevel > 150 || battleRating <= 12499L && playerLevel > 250;
    }

    protected final int computeActiveSlotCount() {
        // Rating 250 gives 2 active slots, and ratings of 400 and above give the cap of 4. Ratings
        // below 100 give 0.
        int count = (int) (battleRating / 100L);
        return count <= 4 ? count : 4;
    }

    protected final int computeSlotCount() {
        // A rating of 350 gives 3 slots, 1700 gives (1200 / 500) + 4 = 6, and 7600 gives 2 + 8 =
        // 10. The result is at most 16.
        int count = 16;
        if (battleRating < 500L) {
            count = (int) (battleRating / 100L);
        } else if (battleRating < 2500L) {
            count = (int) ((battleRating - 500L) / 500L) + 4;
        } else if (battleRating < 12500L) {
            count = (int) ((battleRating - 2500L) / 2500L) + 8;
        } else {
            // Rating 62500 gives 50000 / 12500 + 12 = 16. Higher ratings give more than 16, and
            // count then stays at 16.
            int scaled = (int) ((battleRating - 12500L) / 12500L) + 12;
            if (scaled <= 16) {
                count = scaled;
            }
        }
        return count;
    }

    public final int getReward() {
        return reward;
    }

    public abstract LinearLayout createInfoLayout();

    public abstract long getMaxRating();

    public abstract long getMinRating();

    public abstract Integer getIconId();

    public final Integer[] getLootCardIds() {
        return lootCardIds;
    }

    public final Integer[] getLootSkillIds() {
        return lootSkillIds;
    }

    public final void startTurns() {
        // While paused no turn is scheduled. elapsed restarts at 0, and the first turn fires after
        // turnDelay.
        if (!paused) {
            elapsed = 0L;
            turnHandler.postDelayed(turnRunnable, turnDelay);
        }
    }

    @Override
    public final void stop() {
        super.stop();
        paused = true;
        // Pending turns are removed after the flag is set, so nothing queued runs after stop.
        turnHandler.removeCallbacks(turnRunnable);
    }
}
