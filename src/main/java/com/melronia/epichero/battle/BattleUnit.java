/*
 * A battle combatant built from a StatDiff card. Its own Handler runs one attack loop (AttackTask)
 * and one cooldown loop per power (CooldownTask), each ticking every 100 ms. When the attack timer
 * runs out, takeTurn picks a target, and attackUnit or attackLeader queue StrikeTask,
 * EnemyLeaderStrike or OwnLeaderStrike on the image view 500 ms later. attachView must come before
 * any attack and before the view getters. pause, resume and destroy control both loops through the
 * paused and active flags, and ready and cooldowns are shared with CooldownTask by slot index.
 */
package com.melronia.epichero.battle;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.TargetedPower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class BattleUnit {
	private StatDiff stage;
	private HeroCard view;
	protected boolean active, opponentSide;
	boolean paused, casting;
	private boolean blocked, selected;
	final CharSequence name;
	private int position, powerCount = 0;
	private HashMap units;
	private HashMap abilities;
	protected Hero ownArmy, enemyArmy;
	long attackTimer;
	final Handler handler = new Handler();
	final Runnable attackTask = new AttackTask(this);
	/**
	 * There is one slot per power, in the iteration order of units. The same index is used in
	 * cooldowns and ready, and by CooldownTask and playPower.
	 */
	private final Runnable[] pendingTasks;
	final int[] cooldowns;
	final boolean[] ready;
	/**
	 * When this is null, AttackTask and CooldownTask stop rescheduling, and strikes skip
	 * animations and end-of-battle calls.
	 */
	BattleScreen listener;
	
	
	UnitStats stats;
	
	public BattleUnit(BattleScreen screen, StatDiff item, boolean opponentSide, Hero ownArmy, Hero enemyArmy) {
		listener = screen;
		stage = item;
		this.opponentSide = opponentSide;
		this.ownArmy = ownArmy;
		this.enemyArmy = enemyArmy;
		paused = false;
		casting = false;
		active = true;
		blocked = false;
		pendingTasks = new Runnable[] { null, null, null, null };
		cooldowns = new int[] { 0, 0, 0, 0 };
		ready = new boolean[] { true, true, true, true };
		units = item.getBonuses();
		abilities = item.getPenalties();
		int i = 0;
		// Each power's rank scales with the card's points: 55500 points gives (55500 / 111000) *
		// 702 = 351. Its CooldownTask is posted right away, so cooldown ticks start 100 ms after
		// construction.
		for(Map.Entry spell : (Set<Map.Entry>) units.entrySet()) {
			((ActivePower) spell.getValue()).setRank((int)((item.getPoints() / 111000.0) * 702.0));
			int val = ((ActivePower) spell.getValue()).getCooldownMs();
			pendingTasks[i] = new CooldownTask(this, i, val);
			handler.postDelayed(pendingTasks[i], 100L);
			i++;
		}
		// initialize sets stats, which getAttackInterval and every attack method read, so it must
		// run before startAttack.
		initialize();
		name = AlphaActivity.instance.getString(stage.getNameResId());
	}
	
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
	
	public boolean getReady(int i) {
		return ready[i];
	}
	
	/**
	 * Rolls 1 to 100. With a rear row, 1-85 strikes a random front unit, 86-95 a random rear unit
	 * and 96-100 the leader. With no rear row, the front row takes 1-95. An empty front row sends
	 * 1-95 to the rear row, and with both rows empty the leader is struck.
	 */
	private void chooseTarget() {
		Random r = new Random();
		int target = r.nextInt(100) + 1;
		int randCo = 85;
		if(enemyArmy.getDefenseSkills().size() == 0)
			randCo = 95;
		if(enemyArmy.getAttackSkills().size() > 0 && target <= randCo) {
			int u = r.nextInt(enemyArmy.getAttackKeys().size());
			attackUnit((BattleUnit)enemyArmy.getAttackSkills().get(enemyArmy.getAttackKeys().get(u)), false);
		} else if(enemyArmy.getDefenseSkills().size() > 0 && target <= 95) {
			int u = r.nextInt(enemyArmy.getDefenseKeys().size());
			attackUnit((BattleUnit)enemyArmy.getDefenseSkills().get(enemyArmy.getDefenseKeys().get(u)), false);
		} else
			attackLeader(false);
	}
	
	/**
	 * Defense is subtracted flat and the result is floored at 0: 40 damage against 55 defense
	 * deals 0.
	 */
	private static int applyDefense(UnitStats stats, int damage) {
		int newDamage = damage - stats.getDefense();
		if(newDamage < 0)
			newDamage = 0;
		return newDamage;
	}
	
	/**
	 * The critical chance is Critical Strike minus the target's Avoid Critical, so 0 or less never
	 * crits and 100 or more always does. Both branches shift attack by up to a fifth either way
	 * before defense is subtracted.
	 */
	int calculateDamage(UnitStats target) {
		int damage;
		int critChance = stats.getCriticalStrike() - target.getAvoidCritical();
		if((new Random().nextInt(100) + 1) <= critChance) {
			int attack = stats.getAttack();
			AlphaActivity.debugLog();
			Random r = new Random();
			int deviationLimit = attack / 5;
			int deviated = deviationLimit > 0 ? attack + (r.nextInt(deviationLimit) - r.nextInt(deviationLimit)) : attack;
			AlphaActivity.debugLog();
			// The multiplier uses integer division, so Critical Damage 50 still gives x1 and 100
			// gives x2: a deviated 40 becomes 80 at Critical Damage 100.
			int bonusDamage = deviated * ((stats.getCriticalDamage() + 100) / 100);
			AlphaActivity.debugLog();
			damage = applyDefense(target, bonusDamage);
			new StringBuilder().append(name).append(" critically hits ");
			AlphaActivity.debugLog();
		} else {
			int attack = stats.getAttack();
			//check for negative attack
			if(attack < 0) {
				new StringBuilder().append(name).append("'s attack is useless.");
				AlphaActivity.debugLog();
				new StringBuilder().append(name).append(" hits ");
				AlphaActivity.debugLog();
				damage = 0;
			} else {
				Random r = new Random();
				int deviationLimit = attack / 5;
				damage = applyDefense(target, deviationLimit > 0 ? attack + (r.nextInt(deviationLimit) - r.nextInt(deviationLimit)) : attack);
				new StringBuilder().append(name).append(" hits ");
				AlphaActivity.debugLog();
			}
		}
		return damage;
	}
	
	/**
	 * Forced targets are looked up in this unit's own army: the own leader, or an own front or
	 * rear unit. Otherwise an Attack All roll strikes the enemy leader and every enemy unit.
	 * Failing that, the army's chosen target is struck with a chance of Target Bonus plus 5 for
	 * the leader, plus 10 for a rear unit or plus 85 for a front unit, and any miss falls back to
	 * chooseTarget.
	 */
	protected final void takeTurn() {
		int target = ownArmy.getStats().getTargetId();
		boolean done = false;
		if(stats.isTargetForced() && stats.getTargetId() != 0) {
			int spellId = stats.getTargetId();
			AlphaActivity.debugLog();
			// A forced id equal to ownArmy.getPosition() sends the strikes at this unit's own leader
			// rather than a unit.
			if(spellId == ownArmy.getPosition()) {
				//forced to strike its own leader
				if(listener != null)
					listener.animateUnitAttackPlayer(this, ownArmy);
				int hitChance = 100 + stats.getComboAttack();
				Random r = new Random();
				while(hitChance > 0) {
					//every full 100 of strike chance is one more roll to strike
					if((r.nextInt(100) + 1) <= hitChance) {
						if(view.getImageView() != null)
							view.getImageView().postDelayed(new OwnLeaderStrike(this, this), 500L);
					}
					hitChance -= 100;
				}
				done = true;
			} else if(ownArmy.getAttackSkills().containsKey(spellId)) {
				attackUnit((BattleUnit)ownArmy.getAttackSkills().get(spellId), false);
				done = true;
			} else if(ownArmy.getDefenseSkills().containsKey(spellId)) {
				attackUnit((BattleUnit)ownArmy.getDefenseSkills().get(spellId), false);
				done = true;
			}
			if(!done) {
				//the forced target is gone, pick a normal one
				chooseTarget();
			}
		} else {
			Random r = new Random();
			int hitChance = r.nextInt(100) + 1;
			// Attack All 20 strikes everyone on rolls 1-20, and a value of 0 or less never does.
			if(hitChance <= stats.getAttackAll()) {
				//hit the leader and every enemy unit
				attackLeader(false);
				for(Map.Entry unit : (Set<Map.Entry>) enemyArmy.getDefenseSkills().entrySet()) {
					attackUnit((BattleUnit)unit.getValue(), false);
				}
				for(Map.Entry unit : (Set<Map.Entry>) enemyArmy.getAttackSkills().entrySet()) {
					attackUnit((BattleUnit)unit.getValue(), false);
				}
			} else {
				if(target != 0) {
					Random r2 = new Random();
					int hitChance2 = r2.nextInt(100) + 1;
					if(target == enemyArmy.getPosition()) {
						if(hitChance2 <= ownArmy.getStats().getTargetBonus() + 5) {
							//Attack leader directly
							attackLeader(false);
							done = true;
						}
					} else if(enemyArmy.getDefenseSkills().containsKey(target)) {
						if(hitChance2 <= ownArmy.getStats().getTargetBonus() + 10) {
							//attack this unit directly
							attackUnit((BattleUnit)enemyArmy.getDefenseSkills().get(target), false);
							done = true;
						}
					} else if(enemyArmy.getAttackSkills().containsKey(target)) {
						if(hitChance2 <= ownArmy.getStats().getTargetBonus() + 85) {
							//attack this unit directly
							attackUnit((BattleUnit)enemyArmy.getAttackSkills().get(target), false);
							done = true;
						}
					}
				}
				if(!done) {
					//choose any front row unit first, then back row
					chooseTarget();
				}
			}
		}
	}
	
	/**
	 * Requires attachView() first, because the view is read unguarded. Combo Attack 150
	 * gives two certain strikes plus a 50% third. Each strike lands 500 ms later, and none lands
	 * if there is no image view.
	 */
	public final void attackUnit(BattleUnit enemy, boolean isCounter) {
		if(listener != null)
			listener.animateUnitAttack(this, enemy);
		int hitChance = 100 + stats.getComboAttack();
		Random r = new Random();
		while(hitChance > 0) {
			//every full 100 of strike chance is one more roll to strike
			if((r.nextInt(100) + 1) <= hitChance) {
				if(view.getImageView() != null)
					view.getImageView().postDelayed(new StrikeTask(this, enemy, isCounter, this), 500L);
			}
			hitChance -= 100;
		}
	}
	
	/**
	 * This clears the slot's ready flag without checking it. The slot's CooldownTask then counts
	 * the cooldown down and sets the flag ready again.
	 */
	final public void playPower(int id) {
		if(!opponentSide) {
			new StringBuilder().append("powerPlayed:").append(powerCount++);
			AlphaActivity.debugLog();
		}
		ready[id] = false;
	}
	
	/**
	 * While casting is true, AttackTask keeps ticking but neither counts down nor takes a turn.
	 */
	public void beginCasting() {
		casting = true;
	}
	
	public void finishCasting() {
		casting = false;
	}
	
	public void attackLeader(boolean isCounter) {
		if(listener != null)
			listener.animateUnitAttackPlayer(this, enemyArmy);
		int hitChance = 100 + stats.getComboAttack();
		Random r = new Random();
		while(hitChance > 0) {
			//every full 100 of strike chance is one more roll to strike
			if((r.nextInt(100) + 1) <= hitChance) {
				if(view.getImageView() != null)
					view.getImageView().postDelayed(new EnemyLeaderStrike(this, isCounter, this), 500L);
			}
			hitChance -= 100;
		}
	}
	
	/**
	 * A zero timer makes the first tick, 100 ms later, take a turn at once. A unit that is not
	 * active never starts.
	 */
	public final void startAttack() {
		if(active) {
			attackTimer = 0;
			handler.postDelayed(attackTask, 100L);
		}
	}
	
	/**
	 * Casting, blocked and selected are cleared each time a view is attached.
	 */
	public void attachView(HeroCard view) {
		this.view = view;
		this.view.setActive(true);
		casting = false;
		blocked = false;
		selected = false;
		this.view.bind(stage, this);
	}
	
	/**
	 * Setting active to false makes both loops stop rescheduling, and the removals drop ticks
	 * already queued. Each slot that has a cooldown task is left ready.
	 */
	public void destroy() {
		new StringBuilder().append("Destroying unit: ").append(name);
		AlphaActivity.debugLog();
		active = false;
		handler.removeCallbacks(attackTask);
		if(view != null)
			view.setActive(false);
		AlphaActivity.debugLog();
		// Index i follows pendingTasks, which shares slot order with ready.
		int i = 0;
		for(Runnable task : pendingTasks) {
			if(task != null) {
				handler.removeCallbacks(task);
				ready[i] = true;
			}
			i++;
		}
	}
	
	/**
	 * Returns true only when position is a valid index into units: with three powers, 0 to 2 give
	 * true, while 3 and -1 give false.
	 */
	public boolean hasSlot(int position) {
		boolean slotFound = false;
		if(position != -1) {
			int i = 0;
			for(Object spell : units.entrySet()) {
				if(position == i) {
					slotFound = true;
					break;
				}
				i++;
			}
		}
		return slotFound;
	}
	
	/**
	 * Penalty powers are ranked like the bonus ones, aimed at this unit and applied at once.
	 * Equipment in the own army's bag is taken off this unit. The enemy's equipped items are
	 * applied to it only while the own army has a listener whose battle is not over.
	 */
	private void initialize() {
		stats = stage.getStats();
		for(Map.Entry spell : (Set<Map.Entry>) abilities.entrySet()) {
			((TargetedPower) spell.getValue()).setRank((int)((stage.getPoints() / 111000.0) * 702.0));
			((TargetedPower) spell.getValue()).setTarget(this);
			((TargetedPower) spell.getValue()).apply(ownArmy, enemyArmy);
		}
		for(Equipment e : (ArrayList<Equipment>) ownArmy.getBag().getEquipped()) {
			e.onRemove(this);
		}
		if(ownArmy.getListener() != null && !ownArmy.getListener().isBattleOver()) {
			for(Equipment e : (ArrayList<Equipment>) enemyArmy.getBag().getEquipped()) {
				e.onApply(this);
			}
		}
	}
	
	/**
	 * Ticks already queued still run but end the chain; resume restarts it.
	 */
	public void pause() {
		paused = true;
	}
	
	/**
	 * The loops stop rescheduling while paused, so this restarts them. Any tick still pending is
	 * dropped first, so only one chain runs.
	 */
	public void resume() {
		paused = false;
		handler.removeCallbacks(attackTask);
		handler.postDelayed(attackTask, 100L);
		for(Runnable task : pendingTasks) {
			if(task != null) {
				handler.removeCallbacks(task);
				handler.postDelayed(task, 100L);
			}
		}
	}
	
	public void setSelected(boolean val) {
		selected = val;
	}
	
	public final int getAttackInterval() {
		int speed = 100 + stats.getAttackSpeed();
		if(speed <= 0)
			speed = 1;
		// Attack Speed adds to a base of 100: 0 gives 6000 ms, 100 gives 3000 ms, -50 gives
		// 12000 ms. A total of 0 or less counts as 1, giving 600000 ms.
		int refreshRate = (int)(6000 / ((double)speed / 100));
		return refreshRate;
	}
	
	public void setPosition(int val) {
		position = val;
	}
	
	public StatDiff getStage() {
		return stage;
	}
	
	/**
	 * getProgressBar, getImage and isVisible need attachView first, because each reads view
	 * unguarded.
	 */
	public ProgressBar getProgressBar() {
		return view.getProgressBar();
	}
	
	public ImageView getImage() {
		return view.getImageView();
	}
	
	public HashMap getUnits() {
		return units;
	}
	
	/**
	 * This reads the string resource on each call, while name holds the value read at
	 * construction.
	 */
	public CharSequence getDisplayName() {
		return AlphaActivity.instance.getString(stage.getNameResId());
	}
	
	public UnitStats getStats() {
		return stats;
	}
	
	public int getPosition() {
		return position;
	}
	
	public boolean getBlocked() {
		return blocked;
	}
	
	public boolean getSelected() {
		return selected;
	}
	
	public boolean isVisible() {
		return view.isTopAligned();
	}
	
	public boolean isOpponentSide() {
		return opponentSide;
	}
	
	/**
	 * After this, both loops end at their next tick.
	 */
	public void clearListener() {
		listener = null;
	}

}
