/*
 * Builds an opponent from a battle rating and fills its bag and action sets with random cards and
 * powers. setRating clamps the rating and derives tier, level and turn delay from it. It then
 * sorts candidates from the filtered card and power registries into lists by kind and by rarity or
 * tier, and draws from those lists. The rating band sets which rarities may be drawn and the
 * experience or rank each pick gets. Ids of chosen entries, plus leftovers below the highest
 * rarity in stock, end in cardIds and unitIds, and initStats scales health, attack and defense
 * from the stored rating.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.cards.TimedSpell;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.PowerRegistry;
import com.melronia.epichero.research.TargetedPower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Declared abstract with final overrides, so subclasses change the opponent only through the hooks
 * these methods call, such as getMinRating, computeWeak, filterCards, filterSkills and the
 * slot-count methods.
 */
public abstract class OpponentGenerator extends BattleBase {

  @Override
  @SuppressWarnings("unchecked")
  public final void setRating(long rating, int tier) {
    AlphaActivity.debugLog();
    AlphaActivity.debugLog();
    // The minimum is applied first and the cap second, so if getMaxRating were below getMinRating
    // the cap would win; a max of -1 means there is no cap.
    long minR = getMinRating();
    if (rating < minR) {
      this.rating = minR;
    }
    else {
      this.rating = rating;
    }
    long maxR = getMaxRating();
    if (maxR != -1 && this.rating > maxR) {
      this.rating = maxR;
    }
    
    // retreating is set before any cards are drawn, and isRatingAbove is consulted only when
    // computeWeak is false; that branch only logs.
    this.retreating = computeWeak();
    if (this.retreating) {
      AlphaActivity.debugLog();
    }
    else if (isRatingAbove()) {
      AlphaActivity.debugLog();
    }    
          
    StringBuilder sb = new StringBuilder("Opponent Battle Rating: ").append(this.rating);
    AlphaActivity.debugLog();
    
    // Long division truncates. With tier 1 and rating 1000 this gives 3 + 1000/499 = 3 + 2 = 5.
    // With tier 0 and rating 1000 it gives 1 + 4 = 5. A tier argument outside 0..3 leaves
    // this.tier as it was.
    switch (tier) {
    case 0: this.tier = (int) (1 + this.rating / 249); break;
    case 1: this.tier = (int) (3 + this.rating / 499); break;
    case 2: this.tier = (int) (8 + this.rating / 2499); break;
    case 3: this.tier = (int) (13 + this.rating / 12499); break;
    }

    // Level grows linearly with rating, offset by 40. Rating 1000 gives 50000 * 0.00816 - 40 ≈
    // 367.99, truncated to 367. Rating 50 gives about -19.6, cast to -19, and the guard below
    // turns that into 0. Any rating up to 98 gives level 0.
    int calcLevel = (int) (50000 * (this.rating / 122550.0d) - 40);
    setLevel(calcLevel < 0 ? 0 : calcLevel);
      
    sb = new StringBuilder("Opponent Level: ").append(getLevel());
    AlphaActivity.debugLog();
    
    // Below rating 100 each missing point adds 100 ms. Rating 40 gives 5000 + 100*60 = 11000,
    // rating 0 gives 15000, and any rating of 100 or more gives a flat 5000.
    turnDelay = (int) ((this.rating >= 100) ? 5000 : 5000 + 100*(100-this.rating));
    
    // Only the map's values are used, and each one must be a PowerInfo. The twelve lists below
    // hold the registry entries themselves; equipment, stat and spell picks are cloned only once
    // they are chosen.
    HashMap handlerReg = filterCards(new HandlerRegistry());
        
    ArrayList<Equipment> equipmentRarityTier3 = new ArrayList<Equipment>();    
    ArrayList<Equipment> equipmentRarityTier2 = new ArrayList<Equipment>();
    ArrayList<Equipment> equipmentRarityTier1 = new ArrayList<Equipment>();
    ArrayList<Equipment> equipmentRarityTier0 = new ArrayList<Equipment>();
    
    ArrayList<StatDiff> statRarityTier3 = new ArrayList<StatDiff>();
    ArrayList<StatDiff> statRarityTier2 = new ArrayList<StatDiff>();
    ArrayList<StatDiff> statRarityTier1 = new ArrayList<StatDiff>();
    ArrayList<StatDiff> statRarityTier0 = new ArrayList<StatDiff>();

    ArrayList<TimedSpell> spellRarityTier3 = new ArrayList<TimedSpell>();    
    ArrayList<TimedSpell> spellRarityTier2 = new ArrayList<TimedSpell>();
    ArrayList<TimedSpell> spellRarityTier1 = new ArrayList<TimedSpell>();
    ArrayList<TimedSpell> spellRarityTier0 = new ArrayList<TimedSpell>();
    
    // Raw Map.Entry iteration relies on the unchecked cast allowed by the method's annotation; the
    // map's iteration order does not matter because picks are random.
    for (Map.Entry curEntry : (Set<Map.Entry>) handlerReg.entrySet()) {
        PowerInfo curPow = (PowerInfo) curEntry.getValue();
        
        // The card kind is decided by getCardKind: 0 means equipment, 3 means stat, and 2 means
        // spell. Any other max level, and any rarity outside 0..3, is left out. Each cast assumes
        // the object's class matches its max level; otherwise it throws ClassCastException.
        if (curPow.getCardKind() == 0) {
            // Equipment
            switch (curPow.getRarity()) {
                case 3:  equipmentRarityTier3.add((Equipment) curPow); break;
                case 2:  equipmentRarityTier2.add((Equipment) curPow); break;
                case 1:  equipmentRarityTier1.add((Equipment) curPow); break;
                case 0:  equipmentRarityTier0.add((Equipment) curPow); break;
            }
        } else if (curPow.getCardKind() == 3) {
            // Stat
            switch (curPow.getRarity()) {
                case 3:  statRarityTier3.add((StatDiff) curPow); break;
                case 2:  statRarityTier2.add((StatDiff) curPow); break;
                case 1:  statRarityTier1.add((StatDiff) curPow); break;
                case 0:  statRarityTier0.add((StatDiff) curPow); break;
            }
        } else if (curPow.getCardKind() == 2) {
            // Spell
            switch (curPow.getRarity()) {
                case 3:  spellRarityTier3.add((TimedSpell) curPow); break;
                case 2:  spellRarityTier2.add((TimedSpell) curPow); break;
                case 1:  spellRarityTier1.add((TimedSpell) curPow); break;
                case 0:  spellRarityTier0.add((TimedSpell) curPow); break;
            }
        }

    }     

    // copy all power types    
    HashMap powerReg = filterSkills(new PowerRegistry());

    ArrayList<TargetedPower> targetedPowerTier3 = new ArrayList<TargetedPower>();
    ArrayList<TargetedPower> targetedPowerTier2 = new ArrayList<TargetedPower>();
    ArrayList<TargetedPower> targetedPowerTier1 = new ArrayList<TargetedPower>();
    ArrayList<TargetedPower> targetedPowerTier0 = new ArrayList<TargetedPower>();
    ArrayList<ActivePower> activePowerTier3 = new ArrayList<ActivePower>();
    ArrayList<ActivePower> activePowerTier2 = new ArrayList<ActivePower>();
    ArrayList<ActivePower> activePowerTier1 = new ArrayList<ActivePower>();
    ArrayList<ActivePower> activePowerTier0 = new ArrayList<ActivePower>();
    
    // Powers are split by isTargeted and then by getTier; a tier outside 0..3 drops the power. The
    // casts assume targeted powers are TargetedPower and the rest are ActivePower.
    for (Map.Entry curEntry : (Set<Map.Entry>) powerReg.entrySet()) {
        Power curPow = (Power) curEntry.getValue();
        if (curPow.isTargeted()) {
            // TargetedPower
            switch (curPow.getTier()) {
                case 3:  targetedPowerTier3.add((TargetedPower) curPow); break;
                case 2:  targetedPowerTier2.add((TargetedPower) curPow); break;
                case 1:  targetedPowerTier1.add((TargetedPower) curPow); break;
                case 0:  targetedPowerTier0.add((TargetedPower) curPow); break;
            }
        } else {
            // ActivePower
            switch (curPow.getTier()) {
                case 3:  activePowerTier3.add((ActivePower) curPow); break;
                case 2:  activePowerTier2.add((ActivePower) curPow); break;
                case 1:  activePowerTier1.add((ActivePower) curPow); break;
                case 0:  activePowerTier0.add((ActivePower) curPow); break;
            }            
        }

    }

    // numItems bounds two separate draws: equipment works on the copy itemCount, while targeted
    // powers decrement numItems itself, so each draw can fill up to the full slot count. numPowers
    // bounds active powers.
    int numItems = computeSlotCount();
    int numPowers = computeActiveSlotCount();
    AlphaActivity.debugLog();
    AlphaActivity.debugLog();

    // card points and power ranks per rarity
    int rat3I=0, rat2I=0, rat1I=0, rat0I=0;
    int rat3P=0, rat2P=0, rat1P=0, rat0P=0;
    // how many cards or powers of each rarity may be given
    int equip3I=0, equip2I=0, equip1I=0, equip0I=0;
    int stat3I=0, stat2I=0, stat1I=0, stat0I=0;
    int spell3I=0, spell2I=0, spell1I=0, spell0I=0;
    int tar3I=0, tar2I=0, tar1I=0, tar0I=0;
    int mag3I=0, mag2I=0, mag1I=0, mag0I=0;
	  
	// Four bands (<500, <2500, <12500, above) each unlock one more rarity. Inside a band, the top
	// rarity's card experience (…I) and power rank (…P) grow linearly toward 111000 and 702, and
	// every lower rarity gets those full values. Only the top rarity receives the stat (30), spell
	// (20) and active-power allowances.
	if (this.rating < 500) {
	    // Ratings up to 99 give zero points. Rating 299 gives (299-99)/400 = 0.5, so rat0I = 55500
	    // and rat0P = 351.
	    rat0I = (this.rating > 99 ? (int) (111000 * ((this.rating - 99) / 400.0 )) : 0);
	    rat0P = (this.rating > 99 ? (int) (702 * ((this.rating - 99) / 400.0 )) : 0);
	
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    equip0I = numItems;
	    stat0I = 30;
	    spell0I = 20;
	    tar0I = numItems;
	    mag0I = numPowers;
	}
	else if (this.rating < 2500) {
	    // Rating 1499 gives (1499-499)/2000 = 0.5, so rat1I = 55500 and rat1P = 351. Rating 499
	    // gives 0.
	    rat1I = (int) (111000 * ((this.rating - 499) / 2000.0 ));
	    rat1P = (int) (702 * ((this.rating - 499) / 2000.0 ));
	        
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    AlphaActivity.debugLog();
	    // At the top rarity, equipment and targeted powers may use every slot. Rarity 0 is capped
	    // at 16, so it only fills slots the top rarity leaves free.
	    equip1I = numItems;
	    equip0I = 16;
	    stat1I = 30;
	    spell1I = 20;
	    rat0I = 111000;
	    rat0P = 702;
	    tar1I = numItems;
	    tar0I = 16;
	    mag1I = numPowers;
	}
	else if (this.rating < 12500) {
	    // Rating 7499 gives (7499-2499)/10000 = 0.5, so rat2I = 55500 and rat2P = 351.
	    rat2I = (int) (111000 * ((this.rating - 2499) / 10000.0 ));
	    rat2P = (int) (702 * ((this.rating - 2499) / 10000.0 ));
	        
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
	
	    equip2I = numItems;
	    equip1I = 16;
	    equip0I = 16;
	    stat2I = 30;
	    spell2I = 20;
	    rat1I = 111000;
	    rat0I = 111000;
	    rat1P = 702;
	    rat0P = 702;
	    tar2I = numItems;
	    tar1I = 16;
	    tar0I = 16;
	    mag2I = numPowers;
	}
	else {
	    // No upper end applies here other than getMaxRating. Rating 62499 gives exactly 111000 and
	    // 702, and higher ratings exceed them, for example 112499 gives 222000.
	    rat3I = (int) (111000 * ((this.rating - 12499) / 50000.0 ));
	    rat3P = (int) (702 * ((this.rating - 12499) / 50000.0 ));
	        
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
	
	    equip3I = numItems;
	    equip2I = 16;
	    equip1I = 16;
	    equip0I = 16;
	    stat3I = 30;
	    spell3I = 20;
	    rat2I = 111000;
	    rat1I = 111000;
	    rat0I = 111000;
	    rat2P = 702;
	    rat1P = 702;
	    rat0P = 702;
	    tar3I = numItems;
	    tar2I = 16;
	    tar1I = 16;
	    tar0I = 16;
	    mag3I = numPowers;
	    AlphaActivity.debugLog();
	}
	                
	ArrayList<Integer> itemNameIds = new ArrayList<Integer>();
	ArrayList<Integer> powerNameIds = new ArrayList<Integer>();	   
	// Unseeded, so each call draws a different opponent.
	Random rand = new Random();
	int itemCount = numItems;
	// Picks a random index and removes that entry whether or not it was taken, so the loop ends
	// after at most the list's size. A card is equipped only when gatherForItem returns nothing
	// for it; the clone gets experience from randomCardExperience and its id goes to itemNameIds.
	if (itemCount > 0 && equip3I > 0) {
	    while (equipmentRarityTier3.size() > 0 &&
	           itemCount > 0 && equip3I > 0) {
	                
	        int rIndex = rand.nextInt(equipmentRarityTier3.size());
	        Equipment nextRandomCard = equipmentRarityTier3.get(rIndex);
	        if (getBag().gatherForItem(nextRandomCard).size() == 0) {
	            Equipment cpyCard = ((Equipment) nextRandomCard.clone());
	            cpyCard.setPoints(randomCardExperience(rat3I, rand));
	            getBag().getEquipped().add(cpyCard);
	            itemNameIds.add(cpyCard.getCardId());
	            itemCount--;
	            equip3I--;
	        }
	        equipmentRarityTier3.remove(rIndex);
	    }
	}	   	       	   
	// Reached only with slots left over. The rarity's own counter (numItems or 16) also limits how
	// many can come from this list.
	if (itemCount > 0 && equip2I > 0) {	   
	    while (equipmentRarityTier2.size() > 0 &&
	           itemCount > 0 && equip2I > 0) {
	                
	        int rIndex = rand.nextInt(equipmentRarityTier2.size());
	        Equipment nextRandomCard = equipmentRarityTier2.get(rIndex);
	        if (getBag().gatherForItem(nextRandomCard).size() == 0) {
	            Equipment cpyCard = ((Equipment) nextRandomCard.clone());
	            cpyCard.setPoints(randomCardExperience(rat2I, rand));
	            getBag().getEquipped().add(cpyCard);
	            itemNameIds.add(cpyCard.getCardId());
	            itemCount--;
	            equip2I--;
	        }
	        equipmentRarityTier2.remove(rIndex);
	    }
	}	   	       	   

    if (itemCount > 0 && equip1I > 0) {       
        while (equipmentRarityTier1.size() > 0 &&
               itemCount > 0 && equip1I > 0) {
                    
            int rIndex = rand.nextInt(equipmentRarityTier1.size());
            Equipment nextRandomCard = equipmentRarityTier1.get(rIndex);
            if (getBag().gatherForItem(nextRandomCard).size() == 0) {
                Equipment cpyCard = ((Equipment) nextRandomCard.clone());
                cpyCard.setPoints(randomCardExperience(rat1I, rand));
                getBag().getEquipped().add(cpyCard);
                itemNameIds.add(cpyCard.getCardId());
                itemCount--;
                equip1I--;
            }
            equipmentRarityTier1.remove(rIndex);
        }
    }       

    if (itemCount > 0 && equip0I > 0) {       
        while (equipmentRarityTier0.size() > 0 &&
               itemCount > 0 && equip0I > 0) {
                    
            int rIndex = rand.nextInt(equipmentRarityTier0.size());
            Equipment nextRandomCard = equipmentRarityTier0.get(rIndex);
            if (getBag().gatherForItem(nextRandomCard).size() == 0) {
                Equipment cpyCard = ((Equipment) nextRandomCard.clone());
                cpyCard.setPoints(randomCardExperience(rat0I, rand));
                getBag().getEquipped().add(cpyCard);
                itemNameIds.add(cpyCard.getCardId());
                itemCount--;
                equip0I--;
            }
            equipmentRarityTier0.remove(rIndex);
        }
    }          
    // Reused for the stat, spell, targeted and active draws to stop the same id being picked twice
    // within one draw. It is cleared between draws, so one id may appear in more than one draw.
    ArrayList<Integer> addedCardIdList = new ArrayList<Integer>();
    // Stats: up to five copies of each chosen card, 30 in all
    int statMaxT = 30;
    if (stat3I > 0) {
        while (statRarityTier3.size() > 0 &&
               statMaxT > 0 && stat3I > 0) {
                
            int rIndex = rand.nextInt(statRarityTier3.size());
            PowerInfo nextRandomCard = statRarityTier3.get(rIndex);
            // Already-picked ids are discarded without using up any allowance.
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                statRarityTier3.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());
                
            // When a stat card's resolved name string equals this opponent's getName(), its id is
            // recorded once, not once per copy.
            if (AlphaActivity.instance.getString(nextRandomCard.getNameResId()).equals(getName())) {
                itemNameIds.add(nextRandomCard.getCardId());
            }
                
            // Each copy is cloned from the previous copy, with nextRandomCard reassigned, and then
            // gets fresh experience. The inner guard stops partway when either counter reaches
            // zero, so a card can get fewer than five copies.
            for (int i=0; i<5; i++) {
                if (statMaxT > 0 && stat3I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat3I, rand));
                    getBag().getStock().add(nextRandomCard);
                    statMaxT--;
                    stat3I--; 
                }
            }
            statRarityTier3.remove(rIndex);
        }
    }
    // Runs only if stats remain. Under the current bands at most one of these four stat blocks has
    // a non-zero allowance.
    if (statMaxT > 0 && stat2I > 0) {
        while (statRarityTier2.size() > 0 &&
               statMaxT > 0 && stat2I > 0) {
               
            int rIndex = rand.nextInt(statRarityTier2.size());
            PowerInfo nextRandomCard = statRarityTier2.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                statRarityTier2.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());
                 
            if (AlphaActivity.instance.getString(nextRandomCard.getNameResId()).equals(getName())) {
                itemNameIds.add(nextRandomCard.getCardId());
            }

            for (int i=0; i<5; i++) {
                if (statMaxT > 0 && stat2I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat2I, rand));
                    getBag().getStock().add(nextRandomCard);
                    statMaxT--;
                    stat2I--; 
                }
            }
            statRarityTier2.remove(rIndex);
        }
    }
    if (statMaxT > 0 && stat1I > 0) {
        while (statRarityTier1.size() > 0 &&
               statMaxT > 0 && stat1I > 0) {
            
            int rIndex = rand.nextInt(statRarityTier1.size());
            PowerInfo nextRandomCard = statRarityTier1.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                statRarityTier1.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());
            if (AlphaActivity.instance.getString(nextRandomCard.getNameResId()).equals(getName())) {
                itemNameIds.add(nextRandomCard.getCardId());
            }

            for (int i=0; i<5; i++) {
                if (statMaxT > 0 && stat1I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat1I, rand));
                    getBag().getStock().add(nextRandomCard);
                    statMaxT--;
                    stat1I--; 
                }
            }
            statRarityTier1.remove(rIndex);
        }
    }

    if (statMaxT > 0 && stat0I > 0) {
        while (statRarityTier0.size() > 0 &&
               statMaxT > 0 && stat0I > 0) {
                 
            int rIndex = rand.nextInt(statRarityTier0.size());
            PowerInfo nextRandomCard = statRarityTier0.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                statRarityTier0.remove(rIndex);
                continue;
            }
                     
            addedCardIdList.add(nextRandomCard.getCardId());
            if (AlphaActivity.instance.getString(nextRandomCard.getNameResId()).equals(getName())) {
                itemNameIds.add(nextRandomCard.getCardId());
            }

            for (int i=0; i<5; i++) {
                if (statMaxT > 0 && stat0I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat0I, rand));
                    getBag().getStock().add(nextRandomCard);
                    statMaxT--;
                    stat0I--; 
                }
            }
            statRarityTier0.remove(rIndex);
        }
    }              
    // Cleared so that spell picks are deduplicated on their own and do not collide with stat ids.
    addedCardIdList.clear();
        
    // Spells: up to five copies of each chosen card, 20 in all
    int spellMaxT = 20;
    // Same scheme as stats, with a 20-card total. Unlike stats, every spell copy adds its id to
    // itemNameIds, so one spell id can appear up to five times.
    if (spell3I > 0) {
        while (spellRarityTier3.size() > 0 &&
               spellMaxT > 0 && spell3I > 0) {
                
            int rIndex = rand.nextInt(spellRarityTier3.size());
            PowerInfo nextRandomCard = spellRarityTier3.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                spellRarityTier3.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());
                
            for (int i=0; i<5; i++) {
                if (spellMaxT > 0 && spell3I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat3I, rand));
                    getBag().getStock().add(nextRandomCard);
                    itemNameIds.add(nextRandomCard.getCardId());
                    spellMaxT--;
                    spell3I--; 
                }
            }
            spellRarityTier3.remove(rIndex);
        }
    }
    if (spellMaxT > 0 && spell2I > 0) {
        while (spellRarityTier2.size() > 0 &&
               spellMaxT > 0 && spell2I > 0) {
               
            int rIndex = rand.nextInt(spellRarityTier2.size());
            PowerInfo nextRandomCard = spellRarityTier2.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                spellRarityTier2.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());

            for (int i=0; i<5; i++) {
                if (spellMaxT > 0 && spell2I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat2I, rand));
                    getBag().getStock().add(nextRandomCard);
                    itemNameIds.add(nextRandomCard.getCardId());
                    spellMaxT--;
                    spell2I--; 
                }
            }
            spellRarityTier2.remove(rIndex);
        }
    }
    if (spellMaxT > 0 && spell1I > 0) {
        while (spellRarityTier1.size() > 0 &&
               spellMaxT > 0 && spell1I > 0) {
            
            int rIndex = rand.nextInt(spellRarityTier1.size());
            PowerInfo nextRandomCard = spellRarityTier1.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                spellRarityTier1.remove(rIndex);
                continue;
            }
                
            addedCardIdList.add(nextRandomCard.getCardId());

            for (int i=0; i<5; i++) {
                if (spellMaxT > 0 && spell1I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat1I, rand));
                    getBag().getStock().add(nextRandomCard);
                    itemNameIds.add(nextRandomCard.getCardId());
                    spellMaxT--;
                    spell1I--; 
                }
            }
            spellRarityTier1.remove(rIndex);
        }
    }
    if (spellMaxT > 0 && spell0I > 0) {
        while (spellRarityTier0.size() > 0 &&
               spellMaxT > 0 && spell0I > 0) {
                 
            int rIndex = rand.nextInt(spellRarityTier0.size());
            PowerInfo nextRandomCard = spellRarityTier0.get(rIndex);
            if (addedCardIdList.contains(nextRandomCard.getCardId())) {
                spellRarityTier0.remove(rIndex);
                continue;
            }
                    
            addedCardIdList.add(nextRandomCard.getCardId());

            for (int i=0; i<5; i++) {
                if (spellMaxT > 0 && spell0I > 0) {
                    nextRandomCard = ((PowerInfo) nextRandomCard.clone());
                    nextRandomCard.setPoints(randomCardExperience(rat0I, rand));
                    getBag().getStock().add(nextRandomCard);
                    itemNameIds.add(nextRandomCard.getCardId());
                    spellMaxT--;
                    spell0I--; 
                }
            }
            spellRarityTier0.remove(rIndex);
        }
    }                 
    addedCardIdList.clear();
       
	// The decremented numItems here is the slot count, not itemCount, so the targeted-power limit
	// does not depend on how much equipment was placed.
	if (numItems > 0 && tar3I > 0) {
	    while (targetedPowerTier3.size() > 0 &&
	           numItems > 0 && tar3I > 0) {
	        
	        int rIndex = rand.nextInt(targetedPowerTier3.size());
	        Power nextRandomPower = (Power) targetedPowerTier3.get(rIndex);
	        if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
	            addedCardIdList.add(nextRandomPower.getPowerId());

                // randomSkillLevel turns the band's rank budget rat3P into the power's rank. The
                // power is stored under its power id in the secondary map, which sits apart from
                // the active powers.
                nextRandomPower.setRank(randomSkillLevel(rat3P, rand));
                getActions().getSecondaryCards().put(nextRandomPower.getPowerId(), (TargetedPower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());
	      
	            numItems--;
	            tar3I--;
	        }
	        
            targetedPowerTier3.remove(rIndex);
	    } 
	}
	   
    // Lower tiers run only with slots left. Each tier is also limited by its counter: numItems at
    // the band's top tier and 16 below it.
    if (numItems > 0 && tar2I > 0) {
        while (targetedPowerTier2.size() > 0 &&
               numItems > 0 && tar2I > 0) {
            
            int rIndex = rand.nextInt(targetedPowerTier2.size());
            Power nextRandomPower = targetedPowerTier2.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());

                nextRandomPower.setRank(randomSkillLevel(rat2P, rand));
                getActions().getSecondaryCards().put(nextRandomPower.getPowerId(), (TargetedPower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());
          
                numItems--;
                tar2I--;
            } 
            
            targetedPowerTier2.remove(rIndex);
        } 
    }
       
    if (numItems > 0 && tar1I > 0) {
        while (targetedPowerTier1.size() > 0 &&
               numItems > 0 && tar1I > 0) {
            
            int rIndex = rand.nextInt(targetedPowerTier1.size());
            Power nextRandomPower = targetedPowerTier1.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());

                nextRandomPower.setRank(randomSkillLevel(rat1P, rand));
                getActions().getSecondaryCards().put(nextRandomPower.getPowerId(), (TargetedPower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());
          
                numItems--;
                tar1I--;
            } 
            
            targetedPowerTier1.remove(rIndex);
        } 
    }       
       
    if (numItems > 0 && tar0I > 0) {
        while (targetedPowerTier0.size() > 0 &&
               numItems > 0 && tar0I > 0) {
            
            int rIndex = rand.nextInt(targetedPowerTier0.size());
            Power nextRandomPower = targetedPowerTier0.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());

                nextRandomPower.setRank(randomSkillLevel(rat0P, rand));
                getActions().getSecondaryCards().put(nextRandomPower.getPowerId(), (TargetedPower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());
          
                numItems--;
                tar0I--;
            } 
            
            targetedPowerTier0.remove(rIndex);
        } 
    }       
    addedCardIdList.clear();
             
	// Active powers go to the primary map keyed by power id. Only the band's top tier has a
	// non-zero mag counter, so every active power drawn comes from that one tier.
	if (numPowers > 0 && mag3I > 0) {
	    while (activePowerTier3.size() > 0 &&
	           numPowers > 0 && mag3I > 0) {
            
            int rIndex = rand.nextInt(activePowerTier3.size());
            Power nextRandomPower = activePowerTier3.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());
                
                nextRandomPower.setRank(randomSkillLevel(rat3P, rand));
                getActions().getPrimaryCards().put(nextRandomPower.getPowerId(), (ActivePower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());

                numPowers--;
                mag3I--;
            } 
            
            activePowerTier3.remove(rIndex);
	    } 
	}       
	   
    if (numPowers > 0 && mag2I > 0) {
        while (activePowerTier2.size() > 0 &&
               numPowers > 0 && mag2I > 0) {
                
            int rIndex = rand.nextInt(activePowerTier2.size());
            Power nextRandomPower = activePowerTier2.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());
                    
                nextRandomPower.setRank(randomSkillLevel(rat2P, rand));
                getActions().getPrimaryCards().put(nextRandomPower.getPowerId(), (ActivePower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());

                numPowers--;
                mag2I--;
            } 
                
            activePowerTier2.remove(rIndex);
        } 
    }       

    if (numPowers > 0 && mag1I > 0) {
        while (activePowerTier1.size() > 0 &&
               numPowers > 0 && mag1I > 0) {
                
            int rIndex = rand.nextInt(activePowerTier1.size());
            Power nextRandomPower = activePowerTier1.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());
                    
                nextRandomPower.setRank(randomSkillLevel(rat1P, rand));
                getActions().getPrimaryCards().put(nextRandomPower.getPowerId(), (ActivePower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());

                numPowers--;
                mag1I--;
            } 
                
            activePowerTier1.remove(rIndex);
        } 
    }        

    if (numPowers > 0 && mag0I > 0) {
        while (activePowerTier0.size() > 0 &&
               numPowers > 0 && mag0I > 0) {
                
            int rIndex = rand.nextInt(activePowerTier0.size());
            Power nextRandomPower = activePowerTier0.get(rIndex);
            if (!addedCardIdList.contains(nextRandomPower.getPowerId())) {
                addedCardIdList.add(nextRandomPower.getPowerId());
                    
                nextRandomPower.setRank(randomSkillLevel(rat0P, rand));
                getActions().getPrimaryCards().put(nextRandomPower.getPowerId(), (ActivePower) nextRandomPower);
                powerNameIds.add(nextRandomPower.getPowerId());

                numPowers--;
                mag0I--;
            } 
                
            activePowerTier0.remove(rIndex);
        } 
    }           
       
	// only the first four active powers are added
	numPowers = 0;
	// numPowers is reused as a counter. The cut-off follows the primary map's iteration order, so
	// which four are passed to addCard depends on that map type and not on draw order.
	for (Map.Entry entry : (Set<Map.Entry>) getActions().getPrimaryCards().entrySet()) {
	    if (++numPowers <= 4) {
	        getActions().addCard((Power) entry.getValue());
	    }
	}
	   
	// Compute max tier       
	int maxTier = 0;
	// Only getStock (stats and spells) is scanned, so equipment rarity never raises maxTier. An
	// empty item list leaves maxTier at 0, and then nothing below is appended.
	for (PowerInfo curItr : (ArrayList<PowerInfo>) getBag().getStock()) {
	    if (curItr.getRarity() > maxTier) {
	        maxTier = curItr.getRarity();
	    }
	}

	// Each list now holds only entries that were never taken, since every inspected entry was
	// removed. For example, rating 3000 with rarity-2 stats in stock gives maxTier 2, which
	// appends the leftover rarity 0 and 1 cards and powers. maxTier 3 also appends rarity 2;
	// rarity 3 leftovers are never appended.
	if (maxTier > 0) {
	    for (PowerInfo card : equipmentRarityTier0) itemNameIds.add(card.getCardId());
	    for (PowerInfo card : statRarityTier0) itemNameIds.add(card.getCardId());
	    for (PowerInfo card : spellRarityTier0) itemNameIds.add(card.getCardId());
	    for (TargetedPower card : targetedPowerTier0) powerNameIds.add(card.getPowerId());
	    for (ActivePower card : activePowerTier0) powerNameIds.add(card.getPowerId());
	}
	if (maxTier > 1) {
        for (PowerInfo card : equipmentRarityTier1) itemNameIds.add(card.getCardId());
        for (PowerInfo card : statRarityTier1) itemNameIds.add(card.getCardId());
        for (PowerInfo card : spellRarityTier1) itemNameIds.add(card.getCardId());
        for (TargetedPower card : targetedPowerTier1) powerNameIds.add(card.getPowerId());
        for (ActivePower card : activePowerTier1) powerNameIds.add(card.getPowerId());
    }
    if (maxTier > 2) {
        for (PowerInfo card : equipmentRarityTier2) itemNameIds.add(card.getCardId());
        for (PowerInfo card : statRarityTier2) itemNameIds.add(card.getCardId());
        for (PowerInfo card : spellRarityTier2) itemNameIds.add(card.getCardId());
        for (TargetedPower card : targetedPowerTier2) powerNameIds.add(card.getPowerId());
        for (ActivePower card : activePowerTier2) powerNameIds.add(card.getPowerId());
    }
    
	// toArray fills the array when it is exactly the right size, so cardIds and unitIds contain
	// the collected ids in insertion order, duplicates included.
	cardIds = new Integer[itemNameIds.size()];
	cardIds = itemNameIds.toArray(cardIds);
	unitIds = new Integer[powerNameIds.size()];
	unitIds = powerNameIds.toArray(unitIds);

  }

  @Override
  public final boolean allowsAction() {
	return false;
  }

  @Override
  public final boolean isPlayerControlled() {
	return true;
  }
  
  @Override
  public final void initStats()
  {  
    // The scaling below reads the stats values present after super.initStats returns.
    super.initStats();

    // growth scale depends on the rating band
	final double logBase = 
	(rating <= 500) ? 100.0d : 
	(rating <= 2500) ? 500.0d :
	(rating <= 12500) ? 2500.0d : 
		12500.0d;
	
	// Rating 1000 gives 1000/500 = 2.0, so two growth steps. Rating 500 gives 500/100 = 5.0, and
	// rating 501 gives 501/500 ≈ 1.0, so the multiplier drops sharply where a band begins.
	final double logPv = rating / logBase;
	
	// Health adds its growth even when that growth is negative. The result is truncated and then
	// copied to max health, so the opponent starts at full health.
	stats.setHealth( (int) (stats.getMaxHealth()
	                 + (stats.getHealthGrowth() * logPv) 
	               ));  
	
	stats.setMaxHealth( stats.getHealth() );
	
	// attack 
	stats.setAttack( (int) (stats.getAttack()
                          + ((stats.getAttackGrowth() > 0) ? (stats.getAttackGrowth() * logPv) 
                                                           : 0.0)) );
	
	// defense
	stats.setDefense( (int) (stats.getDefense()
			          + ((stats.getDefenseGrowth() > 0) ? (stats.getDefenseGrowth() * logPv) 
					                                    : 0.0)) );
	  
  }
	
}
