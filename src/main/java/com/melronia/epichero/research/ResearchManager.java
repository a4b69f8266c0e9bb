/*
 * Holds a hero's research state: two maps of known powers keyed by integer id, four active-power
 * slots, and the ResearchTimer that counts toward a power's next rank. advanceResearch raises a
 * power's rank, adjusts the timer when that power is the one being researched, and schedules a
 * delayed save through ResearchTicker. getKeys and collectValuesAndReset read the RankedEntries
 * store, which rebuildStore must fill first.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.ordering.RankedEntries;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.powers.ArcaneShielding;

import java.util.HashMap;
import java.util.Map;

public final class ResearchManager {
	
	private int level;
	int delayRemaining;
	boolean pendingTick;
	final Hero game;
	final AlphaActivity activity;
	private int counter;
	private RankedEntries store;
	private HashMap primaryCards;
	private HashMap secondaryCards;
	/**
	 * Four active-power slots, where null marks an empty slot that addCard fills first.
	 */
	private ActivePower[] slots;
	private ResearchTimer researchTimer;

	public ResearchManager(Hero game, AlphaActivity activity) {
		
		this.game = game;
		this.activity = activity;
		
		primaryCards = new HashMap();
		secondaryCards = new HashMap();
		slots = new ActivePower[4];
		researchTimer = new ResearchTimer(game, activity, this);
		pendingTick = false;
		
	}
	
	/**
	 * Returns the first slot whose power id equals key, or null when no slot holds it.
	 */
	public final ActivePower findByKey(int key) {
		for (ActivePower power : slots) {
			if (power != null && power.getPowerId() == key) {
				return power;
			}
		}
		return null;
	}

	public final HashMap getPrimaryCards() {
		return primaryCards;
	}

	/**
	 * Fills the first empty slot. When all four are taken, the main panel asks which active power
	 * to deactivate for it. The power must be an ActivePower or the cast fails.
	 */
	public final void addCard(Power power) {
		boolean placed = false;
		int i = 0;
		for (ActivePower slot : slots) {
			if (slot == null) {
				slots[i] = (ActivePower) power;
				activity.updatePowerView(slots[i]);
				placed = true;
				break;
			}
			++i;
		}
		if (! placed) {
			activity.getMainMidPanel().showDeactivateDialog((ActivePower) power);
		}
	}

	public final void advanceResearch(Power power, int iconResource) {
		int beforeAdvance = power.getRankLevel();
		power.setRank(power.getRank() + 1);
		// The rank level changed and this power is the one being researched: its countdowns stop,
		// its partial progress is cleared and the timer shows the research finished.
		if (beforeAdvance != power.getRankLevel()) {
			if (iconResource == researchTimer.getCurrentIndex()) {
				researchTimer.getCountdown().stop();
				researchTimer.getCountdownDisplay().stop();
				researchTimer.setPaused(true);
				researchTimer.getCurrentPowerPoint().setChance(0d);
				activity.getMainMidPanel().showFinishedTimer();
			}
		} else if (iconResource == researchTimer.getCurrentIndex()) {
			if (! researchTimer.isPaused()) {
				researchTimer.getCountdownDisplay().stop();
				researchTimer.refreshCountdown();
			}
		}
		activity.refreshViews();
		activity.updatePowerView(power);
		// Each advance resets the delay to one second. Only one ResearchTicker is pending at a
		// time, so a quick series of advances ends in a single save.
		delayRemaining = 1000;
		if (! pendingTick) {
			pendingTick = true;
			activity.getHandler().postDelayed(new ResearchTicker(this), 100);
		}
	}

	public final void refreshAll(Hero game) {
		// Every value must be a TargetedPower. Each is applied with this manager's hero first and
		// the given hero second.
		for (Object entryObj : secondaryCards.entrySet()) {
			Map.Entry entry = (Map.Entry) entryObj;
			((TargetedPower) entry.getValue()).apply(this.game, game);
		}
	}

	public final boolean containsCard(ActivePower power) {
		boolean found = false;
		for (ActivePower slot : slots) {
			if (slot == null) {
				continue;
			}
			// Matches by power id, so a different object with the same id counts as present.
			if (slot.getPowerId() == power.getPowerId()) {
				found = true;
				break;
			}
		}
		return found;
	}

	public final int getPrimaryCount() {
		return countWithValue(0);
	}

	public final void removeByKey(int key) {
		int i = 0;
		// Clears every slot that holds that id, leaving a gap that addCard fills before any later
		// slot.
		for (ActivePower power : slots) {
			if (power != null && power.getPowerId() == key) {
				slots[i] = null;
			}
			i++;
		}
	}

	public final int getTertiaryCount() {
		return countWithValue(3);
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final int getSecondaryCount() {
		return countWithValue(1);
	}

	public final ActivePower[] getSlots() {
		return slots;
	}

	public final int getSlotCount() {
		int count = 0;
		for (ActivePower power : slots) {
			if (power != null) {
				count++;
			}
		}
		return count;
	}

	public final int getQuaternaryCount() {
		return countWithValue(2);
	}

	public final HashMap getSecondaryCards() {
		return secondaryCards;
	}

	public final ResearchTimer getResearchTimer() {
		return researchTimer;
	}

	/**
	 * Needs rebuildStore first, since store starts null. The array is sized from both maps, which
	 * matches the store as rebuildStore fills it, and keys come in the store's order.
	 */
	public final int[] getKeys() {
		int[] keys = new int[primaryCards.size() + secondaryCards.size()];
		int i = 0;
		for (Object entryObj : store.getEntries()) {
			Map.Entry entry = (Map.Entry) entryObj;
			keys[i++] = (Integer) entry.getKey();
			
		}
		return keys;
	}

	/**
	 * Returns image resource ids in the store's order, then empties the store, so getKeys must be
	 * read before this call.
	 */
	public final int[] collectValuesAndReset() {
		int[] values = new int[primaryCards.size() + secondaryCards.size()];
		int i = 0;
		for (Object entryObj : store.getEntries()) {
			Map.Entry entry = (Map.Entry) entryObj;
			values[i++] = ((Power) entry.getValue()).getImageResId();
		}
		store = new RankedEntries();
		return values;
	}
	
	public final int getLevel() {
		return level;
	}

	public final void initDefaults() {
		level = 0;
		counter = 0;
		primaryCards.put(32, new ArcaneShielding());
		secondaryCards.put(0, new PowerSturdy());
		// Slot 0 holds the very object stored under key 32.
		slots[0] = (ActivePower) primaryCards.get(32);
	}

	public final void rebuildStore() {
		store = new RankedEntries();
		store.addEntries(primaryCards);
		store.putEntries(secondaryCards);
	}
	
	/**
	 * Counts values in both maps whose tier equals value: getPrimaryCount asks for 0,
	 * getSecondaryCount for 1, getQuaternaryCount for 2 and getTertiaryCount for 3.
	 */
	private int countWithValue(int value) {
		int count = 0;
		for (Object entryObj : primaryCards.entrySet()) {
			Map.Entry entry = (Map.Entry) entryObj;
			if (((ActivePower) entry.getValue()).getTier() == value) {
				count++;
			}
		}
		for (Object entryObj2 : secondaryCards.entrySet()) {
			Map.Entry entry2 = (Map.Entry) entryObj2;
			if (((TargetedPower) entry2.getValue()).getTier() == value) {
				count++;
			}
		}
		return count;
	}

}
