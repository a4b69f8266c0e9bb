/*
 * Keeps one combatant's battle state: its UnitStats, skill maps keyed by id, outcome counters, and
 * the timer chains that drive it. AttackTimer, TurnCountdown and the regen task repost themselves
 * every 100 ms on mainHandler, and up to four cooldown tickers sit in scheduled; they read the
 * shared flags finished, active, paused and turnReady, which suspendAll, resumeAll, stopAll, pause
 * and beginTurn set. Static helpers roll hit, avoid, status and damage as 1–100 percentage draws
 * against a target's stats. performAttack, run by AttackTimer, picks a target on the opponent and
 * queues delayed attack tasks through tryApplyEffect or triggerCounter. Round helpers derive the
 * round number, length and progress from the turn count.
 */
package com.melronia.epichero;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.cards.TimedSpell;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.skills.SkillLoadout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class Hero {
	
	/**
	 * Besides showing the hero, its View.postDelayed schedules the 500 ms attack tasks, so
	 * tryApplyEffect, triggerCounter and stopAll need it set.
	 */
	private ImageView avatarView;
	private ProgressBar healthBar;
	/**
	 * May be null; every use here checks it first.
	 */
	public BattleScreen listener;
	private SkillLoadout effect; 
	/**
	 * Must be set before beginTurn, notifyListener, or initStats with an opponent, since each
	 * dereferences it.
	 */
	ResearchManager actions;
	private SpellInventory bag;
	private boolean stunned;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the Hero, so every
	 * tick and ticker runs there one at a time.
	 */
	final Handler mainHandler = new Handler();
	/**
	 * Also built without a looper, so it posts to the same thread as mainHandler; queueEffect and
	 * queueAction use it to run their tasks 1 ms later.
	 */
	protected final Handler backgroundHandler = new Handler();
	protected boolean opponentSide = false;
	/**
	 * true while the hero's timers and effects are suspended
	 */
	boolean finished = false;
	
	/**
	 * false once the hero has been stopped
	 */
	public boolean active = true;
	/**
	 * Cleared by lockTurn; TurnCountdown sets it again once turnTimer runs out, and markTurnReady
	 * and stopAll set it at once.
	 */
	boolean turnReady = true;
	private final long baseDelay = 0;
	/**
	 * Copied into turnTimer on every TurnCountdown tick while the turn is ready, so a lock waits
	 * the full 10,000 ms, about 100 ticks.
	 */
	int turnDuration = 10 * 1000;
	private long delay = 0;
    private int maxHp;
	/**
	 * Starts at 1 and feeds countRounds, getRoundLength and getRoundProgress; only setTurns
	 * changes it here.
	 */
	private int turns = 1;
    private int hitsLanded = 0;
    private int blocks = 0;
    private int misses = 0;
    /**
     * Milliseconds left before a locked turn frees up, counted down by 100 per tick.
     */
    int turnTimer = 0;
    /**
     * Moved by powers of two of streak in recordResult and recordMiss, and never pushed below 1 by
     * a miss.
     */
    protected long interval = 100;
    private boolean lastOutcome = false;
    /**
     * indicates how many consecutive hits or misses the player has
     */
    private int streak = 0;
    private int attackPower = 0;
    private int speed = 0;
    private int defense = 0;
    private int accuracy = 0;
    private int evasion = 0;
    private int critChance = 0;
    private int magicPower = 0;
    private int magicDefense = 0;
    private int luck = 0;
    private int resistance = 0;
    /**
     * Declared after interval, so the initializer sees 100; only hits in recordResult raise it.
     */
    private long maxInterval = interval;
	private final HashMap buffs = new HashMap();
	private final HashMap debuffs = new HashMap();
	/**
	 * performAttack looks these maps up by the stat target id, the same value it compares with the
	 * opponent's position, so hero positions and skill ids share one id space.
	 */
	protected HashMap attackSkills = new HashMap();
	protected HashMap defenseSkills = new HashMap();
	protected HashMap specialSkills = new HashMap();
	/**
	 * Each key list must hold the keys of its matching map: performAttack picks a random index in
	 * attackKeys or defenseKeys and reads the map with it, and nextInt throws when a list is empty
	 * while its map is not.
	 */
	protected ArrayList attackKeys = new ArrayList();
	protected ArrayList defenseKeys = new ArrayList();
	protected ArrayList specialKeys = new ArrayList();
	protected ArrayList team = new ArrayList();
	/**
	 * Paused, resumed and stopped as a group by suspendAll, resumeAll and stopAll; summons
	 * likewise get pause, resume and clear.
	 */
	protected final ArrayList effects = new ArrayList();
	final ArrayList summons = new ArrayList();
	final ArrayList pendingQueue = new ArrayList();
	public Hero opponent;
	protected ArrayList history = new ArrayList();
	CharSequence name;
	private int level;
	/**
	 * Compared with the attacker's target id in performAttack and listed by collectIds.
	 */
	private int position;
	private long startTime;
	/**
	 * Milliseconds until the next attack; AttackTimer owns it, and startTimer zeroes it so the
	 * first tick attacks.
	 */
	long timeLeft;
	private long deadline;
	
	/**
	 * Null until initStats runs; computeSpeedDelay, the rolls and performAttack dereference it, so
	 * initStats must come before startTimer.
	 */
	protected UnitStats stats;
	
	/**
	 * The three timer runnables are built once and reused because removeCallbacks matches by
	 * instance; a fresh object per post could not be cancelled.
	 */
	final Runnable attackTimer = new AttackTimer(this);
	private final Runnable turnTask = new TurnCountdown(this);
	private final Runnable regenTask = new StatusPoller(this);
	
	/**
	 * An unused slot will have null
	 */
	private final Runnable[] scheduled = {null, null, null, null};
	final int[] rolls = {0,0,0,0};
	/**
	 * The four slot arrays line up by index with scheduled: lockAction clears canAct, and
	 * isActionReady needs both canAct and actionEnabled true.
	 */
	final boolean[] canAct = {true,true,true,true};
	private final boolean[] actionEnabled = {true,true,true,true};
	/**
	 * Filled with slot cooldowns by beginTurn; a slot with no power keeps its old value, -1 at
	 * first.
	 */
	int[] pendingIndices = new int[] {-1,-1,-1,-1};
	
	
	/**
	 * Flat subtraction floored at zero: 30 damage against 45 Defense deals 0, against 20 it deals
	 * 10.
	 */
	private static int applyDefense(final UnitStats stats, final int damage) {
		final int reduced = damage - stats.getDefense();
		return reduced < 0 ? 0 : reduced;
	}
	
	/**
	 * Fills values with the given hero's slot values.
	 */
	static void copyTeamValues(final Hero hero, final int[] values) {
		hero.fillTeamValues(values);
	}
	
	/**
	 * Rolls whether the attacker's hit lands; the chance never drops below 10%.
	 */
	static boolean rollHitChance(final Hero attacker, final UnitStats target) {
		// Hit adds to a base of 100. Example: hit 0 against parry 95 gives 5, raised to 10; at
		// 100 or more the hit always lands.
		final int chance = 100 + attacker.stats.getHit() - target.getParry();
		final int atLeast = chance >= 10 ? chance : 10;
		// nextInt(100) + 1 is uniform over 1 to 100, so comparing it with a chance c succeeds c%
		// of the time; the other rolls in this class use the same test.
		return new Random().nextInt(100) + 1 <= atLeast;
	}
	
	/**
	 * Rolls the target's avoid chance.
	 */
	static boolean rollAvoid(final UnitStats target) {
		// Counter is read as a percentage: 0 or below never avoids, 100 or more always does.
		return new Random().nextInt(100) + 1 <= target.getCounter();
	}
	
	/**
	 * Rolls the target's status chance, capped at 90%, less the hero's resistance.
	 */
	static boolean rollStatus(final Hero hero, final UnitStats target) {
		final int chance = target.getBlock();
		// Block 95 is capped to 90; with Unstoppable Strike 30 the net is 60, a 60% chance, and a
		// net of 0 or below never succeeds.
		final int net = (chance <= 90 ? chance : 90) - hero.stats.getUnstoppableStrike();
		return new Random().nextInt(100) + 1 <= net;
	}
	
	/**
	 * Computes the damage the attacker deals to the target, with a possible critical hit.
	 */
	static int computeDamage(final Hero attacker, final UnitStats target) {
		// Critical Strike 25 against Avoid Critical 10 gives a 15% crit.
		final int critChance = attacker.stats.getCriticalStrike() - target.getAvoidCritical();
		int damage;
		if (new Random().nextInt(100) + 1 <= critChance) {
			final int base = attacker.stats.getAttack();
			AlphaActivity.debugLog();
			final Random random = new Random();
			// The spread guard skips the random variation for attacks under 5, since nextInt needs
			// a positive bound: attack 50 rolls 41 to 59, attack 4 stays 4.
			final int spread = base / 5;
			final int rolled = spread > 0 ? base + (random.nextInt(spread) - random.nextInt(spread)) : base;
			AlphaActivity.debugLog();
			final int critical = rolled * ((attacker.stats.getCriticalDamage() + 100) / 100);
			AlphaActivity.debugLog();
			damage = applyDefense(target, critical);
			new StringBuilder().append(attacker.name).append(" critically hits ");
			AlphaActivity.debugLog();
		} else {
			final int base = attacker.stats.getAttack();
			// A negative attack deals 0 without reaching applyDefense.
			if (base < 0) {
				new StringBuilder().append(attacker.name).append("'s attack is useless.");
				AlphaActivity.debugLog();
				new StringBuilder().append(attacker.name).append(" hits ");
				AlphaActivity.debugLog();
				damage = 0;
			} else {
				final Random random = new Random();
				final int spread = base / 5;
				damage = applyDefense(target, spread > 0 ? base + (random.nextInt(spread) - random.nextInt(spread)) : base);
				new StringBuilder().append(attacker.name).append(" hits ");
				AlphaActivity.debugLog();
			}
		}
		return damage;
	}
	
	static boolean markTurnReady(final Hero hero) {
		hero.turnReady = true;
		return true;
	}
	
	/**
	 * Rolls the hero's skill chance.
	 */
	static boolean rollSkillChance(final Hero hero) {
		// Destroy Unit is read as a percentage, by the same 1–100 test as the other rolls.
		return new Random().nextInt(100) + 1 <= hero.stats.getDestroyUnit();
	}
	
	public void initStats() {
		// A subclass returning true here must also override createTemplate, since the base
		// template is null.
		if (this.isPlayerControlled()) {
			this.stats = this.createTemplate().getStats();
		} else {
			final UnitStats s = new UnitStats();
			s.reset();
			this.stats = s;
		}
		// Needs actions and bag set beforehand when an opponent exists, since both are called with
		// it.
		if (this.opponent != null) {
			this.actions.refreshAll(this.opponent);
			
			this.bag.applyTo(this.opponent);
		}
		// With the starting turn count of 1, countRounds gives 1 and the maximum grows by 1 *
		// 1001.
		final int round = this.countRounds();
		// Max health grows with the round: round 3 adds 3 * 1003 = 3009 to the starting maximum.
		this.stats.setMaxHealth(round * (round + 1000) + this.stats.getMaxHealth());
		// Health is filled to the grown maximum, so the hero starts at full health.
		this.stats.setHealth(this.stats.getMaxHealth());
	}
	
	/**
	 * Override to change default player-controlled status.
	 */
	public boolean isPlayerControlled() {
		return false;
	}

	/**
	 * Writes each non-null slot's cooldown at that slot's index and leaves entries for empty slots
	 * untouched; values must be at least as long as the slot list.
	 */
	private void fillTeamValues(final int[] values) {
		int index = 0;
		for (ActivePower power : this.actions.getSlots()) {
			if (power != null) {
				values[index] = power.getCooldownMs();
			}
			index++;
		}
	}
	
	/**
	 * Fields are filled through the setters; no timer runs until beginTurn or startTimer posts
	 * one.
	 */
	public Hero() {
	}
	
	/**
	 * Returns null here, which initStats only reads when isPlayerControlled returns true.
	 */
	protected StatDiff createTemplate() {
		return null;
	}
	
	
	
	public final int getAttackPower() {
		return this.attackPower;
	}



	public final int getMagicPower() {
		return this.magicPower;
	}



	public final int getLuck() {
		return this.luck;
	}
	
	/**
	 * Starts the turn countdown and the status polling.
	 */
	public final void beginTurn() {
		if (this.paused) {
			this.paused = false;
		}
		// Each call posts another turnTask and regenTask, and turnTask reposts itself, so calling
		// beginTurn twice without removing callbacks runs two countdown chains.
		this.mainHandler.postDelayed(this.turnTask, 100);
		this.fillTeamValues(this.pendingIndices);
		this.mainHandler.postDelayed(this.regenTask, 100);
	}
	
	public final boolean isActive() {
		return this.active;
	}
	
	/**
	 * Activates hero's timer.
	 */
	public final void startTimer() {
		// Zeroing timeLeft makes the first AttackTimer tick, 100 ms on, attack straight away; an
		// inactive hero gets nothing posted.
		if (this.active) {
			this.timeLeft = 0;
			this.mainHandler.postDelayed(this.attackTimer, 100);
		}
	}
	
	/**
	 * Removing the slot's old ticker before storing the new one keeps at most one ticker per slot;
	 * slot must be 0 to 3.
	 */
	public final void scheduleAction(final int slot, final int value) {
		this.mainHandler.removeCallbacks(this.scheduled[slot]);
		this.scheduled[slot] = new CooldownTicker(this, slot, value);
		this.mainHandler.postDelayed(this.scheduled[slot], 100);
	}
	
	public final void setInterval(final long interval) {
		this.interval = interval;
	}
	
	public final void setAvatarView(final ImageView view) {
		this.avatarView = view;
	}
	
	public final void setHealthBar(final ProgressBar bar) {
		this.healthBar = bar;
	}
	
	public final void setListener(final BattleScreen listener) {
		this.listener = listener;
	}
	
	/**
	 * Each successful roll posts its own AttackTask on avatarView 500 ms later; Combo Attack -50
	 * gives one 50% roll, and -100 or below gives none.
	 */
	public final void tryApplyEffect(final BattleUnit unit, final boolean flag) {
		if (this.listener != null) {
			this.listener.animateHeroToUnit(this, unit);
		}
		// Each full 100 of trigger chance (100 + Combo Attack) is one sure roll, the remainder a
		// partial one: Combo Attack 150 gives two sure effects and a 50% third.
		int chance = 100 + this.stats.getComboAttack();
		final Random random = new Random();
		while (chance > 0) {
			final int roll = random.nextInt(100);
			if (roll + 1 <= chance) {
				this.avatarView.postDelayed(
					new AttackTask(this, unit, flag), 500
				);
			}
			chance -= 100;
		}
	}
	
	/**
	 * Consecutive equal outcomes grow streak, and a change resets it to 1. From interval 100 with
	 * lastOutcome false, three hits add 2, 4 and 8 for 114; one miss instead subtracts 2 for 98.
	 */
	public final void recordResult(boolean hit) {
		if (this.lastOutcome == hit) {
			this.streak++;
		} else {
			this.streak = 1;
		}
		if (hit) {
			this.hitsLanded++;
			// increase interval exponentially
			this.interval = this.interval + (long)(Math.pow(2,this.streak));
			if (this.interval > this.maxInterval) {
				this.maxInterval = this.interval;
			}
		} else {
			this.misses++;
			this.interval = this.interval - (long)(Math.pow(2,this.streak));
			if (this.interval <= 1) {
				this.interval = 1;
			}
		}
		this.lastOutcome = hit;
	}
	
	public final void setEffect(final SkillLoadout effect) {
		this.effect = effect;
	}
	
	public final void setBag(final SpellInventory bag) {
		this.bag = bag;
	}
	
	public final void setOpponent(final Hero opponent) {
		this.opponent = opponent;
	}

    /**
     * Both queue methods defer their task by 1 ms on backgroundHandler instead of running it
     * inside the caller.
     */
    public void queueEffect(final TimedSpell spell, final ArrayList main, final ArrayList opponent) {
        backgroundHandler.postDelayed(new DelayedTurnTask(this, spell, main, opponent, this), 1L);
	}
	
	public final void queueAction(final ActivePower power, final ArrayList main, final ArrayList opponent) {
		this.backgroundHandler.postDelayed(new DelayedEnqueueTask(this, this, power, main, opponent), 1);
	}
	
	public final void setActions(final ResearchManager actions) {
		this.actions = actions;
	}
	
	public final void setName(final CharSequence name) {
		this.name = name;
	}
	
	public final void setSpecialKeys(final ArrayList keys) {
		this.specialKeys = keys;
	}

	public final void setSpecialSkills(final HashMap skills) {
		this.specialSkills = skills;
	}

	public final boolean isActionEnabled(final int index) {
		return this.actionEnabled[index];
	}
	
	public final boolean isStunned() {
		return this.stunned;
	}

	public final boolean isTurnReady() {
		return this.turnReady;
	}

	public final boolean isOpponentSide() {
		return this.opponentSide;
	}

	public final boolean getLastOutcome() {
		return this.lastOutcome;
	}

    /**
     * Later calls to tryApplyEffect, triggerCounter or stopAll read avatarView, so those must not
     * run after this.
     */
    public final void clearReferences() {
		this.listener = null;
		this.opponent = null;
		this.avatarView = null;
	}
	
	public final void notifyListener() {
		// Asks the listener to choose only when the primary cards outnumber the slots; actions
		// must be set even if the listener is null, since it is read first.
		if (this.actions.getPrimaryCards().size() > this.actions.getSlotCount() && this.listener != null)
			this.listener.choosePowerToRemember(this);
	}

	public final void resetActionFlags() {
		for (int i = 0; i < this.actionEnabled.length; i++)
			this.actionEnabled[i] = true;
	}

	public final void unpause() {
		this.paused = false;
	}
	
	public final void resumeAll() {
		// suspendAll removes no callbacks; AttackTimer and TurnCountdown stop reposting once
		// finished is set and are restarted here, along with every ticker ever scheduled. A tick
		// still pending is dropped first, so only one chain of each runs.
		this.finished = false;
		this.mainHandler.removeCallbacks(this.attackTimer);
		this.mainHandler.postDelayed(this.attackTimer, 100);
		this.mainHandler.removeCallbacks(this.turnTask);
		this.mainHandler.postDelayed(this.turnTask, 100);
		this.mainHandler.removeCallbacks(this.regenTask);
		this.mainHandler.postDelayed(this.regenTask, 100);
		for (TimedSpell spell : (ArrayList<TimedSpell>)this.effects) {
			spell.resume();
		}
		for (ActivePower power : (ArrayList<ActivePower>)this.summons) {
			power.resume();
		}
		for (final Runnable r : this.scheduled) {
			if (r != null) {
				this.mainHandler.removeCallbacks(r);
				this.mainHandler.postDelayed(r, 100);
			}
		}
	}
	
	public final void activate() {
		this.active = true;
	}

	/**
	 * Holds the attack timer until the hero is unpaused.
	 */
	public final void pause() {
		this.paused = true;
	}
	
	/**
	 * Setting finished makes AttackTimer and TurnCountdown stop reposting on their next tick;
	 * spells and summons are paused alongside.
	 */
	public final void suspendAll() {
		this.finished = true;
		for (TimedSpell spell : (ArrayList<TimedSpell>)this.effects) {
			spell.pause();
		}
		for (ActivePower power : (ArrayList<ActivePower>)this.summons) {
			power.pause();
		}
	}
	
	/**
	 * Gathers ids by virtualRounds: 0 takes everything, 1 takes both hero positions, and 2 takes
	 * every skill key. Cases 3 to 8 take, in turn, own position with own keys, opponent position
	 * with its keys, own position, opponent position, own keys, and opponent keys; 9 to 14 repeat
	 * 3 to 8. Any other value returns an empty list, opponent parts are skipped without an
	 * opponent, and duplicates are kept.
	 */
	public final ArrayList collectIds(final int virtualRounds) {
		final ArrayList ids = new ArrayList();
		// Ids come out positions first, then own attack, own defense, opponent attack and opponent
		// defense keys.
		switch (virtualRounds) {
			case 0:
				ids.add(this.position);
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
			case 1:
				ids.add(this.position);
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				break;
			case 2:
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
			case 3:
				ids.add(this.position);
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				break;
			case 4:
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
			case 5:
				ids.add(this.position);
				break;
			case 6:
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				break;
			case 7:
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				break;
			case 8:
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
			case 9:
				ids.add(this.position);
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				break;
			case 10:
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
			case 11:
				ids.add(this.position);
				break;
			case 12:
				if (this.opponent != null) {
					ids.add(this.opponent.position);
				}
				break;
			case 13:
				for (final Integer id : (ArrayList<Integer>) this.attackKeys) {
					ids.add(id);
				}
				for (final Integer id : (ArrayList<Integer>) this.defenseKeys) {
					ids.add(id);
				}
				break;
			case 14:
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.attackKeys) {
						ids.add(id);
					}
				}
				if (this.opponent != null) {
					for (final Integer id : (ArrayList<Integer>) this.opponent.defenseKeys) {
						ids.add(id);
					}
				}
				break;
		}
		return ids;
	}
	
	/**
	 * Unlike suspendAll, this removes the queued ticks and clears active, so a later resumeAll
	 * reposts AttackTimer and TurnCountdown only for them to exit at once; activate must come
	 * first to restart them.
	 */
	public void stopAll() {
		this.active = false;
		this.avatarView.clearAnimation();
		this.mainHandler.removeCallbacks(this.attackTimer);
		this.mainHandler.removeCallbacks(this.turnTask);
		this.mainHandler.removeCallbacks(this.regenTask);
		for (TimedSpell spell : (ArrayList<TimedSpell>)this.effects) {
			spell.stop();
		}
		for (ActivePower power : (ArrayList<ActivePower>)this.summons) {
			power.clear();
		}
		int slot = 0;
		// Each slot that ever had a ticker is cancelled and both its flags restored, so
		// isActionReady is true for it afterward; slots never scheduled keep their flags.
		for (final Runnable r : this.scheduled) {
			if (r != null) {
				this.mainHandler.removeCallbacks(r);
				this.canAct[slot] = true;
				this.actionEnabled[slot] = true;
			}
			slot++;
		}
		this.turnReady = true;
	}
	
	/**
	 * TurnCountdown then counts turnTimer, reloaded from turnDuration while ready, down to zero
	 * and frees the turn about ten seconds later.
	 */
	public final void lockTurn() {
		this.turnReady = false;
	}
	
	public final void setStartTime(final long startTime) {
		this.startTime = startTime;
	}
	
	public final void setAttackKeys(final ArrayList keys) {
		this.attackKeys = keys;
	}
	
	public final void setAttackSkills(final HashMap skills) {
		this.attackSkills = skills;
	}
	
	/**
	 * Shares lastOutcome and streak with recordResult, where true means a hit rather than a block.
	 * Repeated blocks leave streak unchanged and never touch interval; repeated unblocked misses
	 * grow it, so two in a row after a block subtract 2 and then 4.
	 */
	public final void recordMiss(final boolean blocked) {
		if (this.lastOutcome == blocked) {
			if (!blocked) {
				this.streak++;
			}
		} else {
			this.streak = 1;
		}
		if (blocked) {
			this.blocks++;
		} else {
			this.interval = this.interval - (long)(Math.pow(2,this.streak));
			if (this.interval <= 1) {
				this.interval = 1;
			}
		}
		this.lastOutcome = blocked;
	}

	public final void setDelay(final long delay) {
		this.delay = delay;
	}

	public final void setDefenseKeys(final ArrayList keys) {
		this.defenseKeys = keys;
	}

	public final void setDefenseSkills(final HashMap skills) {
		this.defenseSkills = skills;
	}

	/**
	 * Attacks the opponent hero directly, possibly more than once.
	 */
	public final void triggerCounter(final boolean flag) {
		// The animation needs both listener and opponent, but the counter rolls run regardless,
		// each success posting a DefenderAttackTask on avatarView 500 ms later.
		if (this.listener != null && this.opponent != null) {
			this.listener.animateHeroAttack(this, this.opponent);
	    }
	    // Same rolling as tryApplyEffect: Combo Attack 150 gives two sure counters and a 50% third.
	    final int chance = 100 + this.stats.getComboAttack();
	    final Random random = new Random();
	    int remaining = chance;
	    do {
	    	if (remaining <= 0) {
	    		return;
	    	}
	    	if (random.nextInt(100) + 1 <= remaining) {
	    		this.avatarView.postDelayed(
	    				new DefenderAttackTask(this, flag), 500
    			);
	    	}
	    	remaining -= 100;
	    } while (true);
	}
	
    /**
	 * @param index
	 * @return true if the corresponding action is enabled and not locked
	 */
	public final boolean isActionReady(final int index) {
		return actionEnabled[index] && canAct[index];
	}
	
	/**
	 * Picks a target on the opponent (the hero itself or one of its skills)
	 * and attacks it.
	 */
	protected final void performAttack() {
		final Random rng = new Random();
		// The attack-all roll uses this hero's own stats. On success, triggerCounter runs and every
		// opponent defense and attack skill gets tryApplyEffect.
		final int rand = this.stats.getAttackAll();
	    final boolean blocked = rng.nextInt(100) + 1 <= rand;
	    if (blocked) {
	    	this.triggerCounter(false);
	    	if (this.opponent != null) {
	    		for (Iterator iter = this.opponent.defenseSkills.entrySet().iterator(); iter.hasNext();) {
	    			Map.Entry entry = (Map.Entry) iter.next();
	    			tryApplyEffect((BattleUnit) entry.getValue(), false);
	    		}
	    	}
	    	if (this.opponent != null) {
	    		for (Iterator iter = this.opponent.attackSkills.entrySet().iterator(); iter.hasNext();) {
	    			Map.Entry entry = (Map.Entry) iter.next();
	    			tryApplyEffect((BattleUnit) entry.getValue(), false);
	            }
	    	}
	    } else {
	    	// A target id of 0 means none is chosen. Otherwise the chance to land on it is Target
	    	// Bonus plus 5 for the opponent hero, 10 for a defense skill and 85 for an attack
	    	// skill, so bonus 0 gives 5%, 10% and 85%.
	    	final int id = this.stats.getTargetId();
	    	boolean hit = false;
	    	if (id != 0) {
	    		final int r = new Random().nextInt(100) + 1;
	    		if (this.opponent != null && id == this.opponent.position) {
		            if (r <= this.stats.getTargetBonus() + 5) {
		            	hit = true;
		            	this.triggerCounter(false);
		            }
		        } else if (this.opponent != null && this.opponent.defenseSkills.containsKey(id)) {
		        	if (r <= this.stats.getTargetBonus() + 10) {
		            	hit = true;
		            	if (this.opponent != null) {
		            		this.tryApplyEffect((BattleUnit) this.opponent.defenseSkills.get(id), false);
		            	}
			        }
		        } else if (this.opponent != null && this.opponent.attackSkills.containsKey(id)) {
		        	if (r <= this.stats.getTargetBonus() + 85) {
		            	hit = true;
		            	if (this.opponent != null) {
			        		this.tryApplyEffect((BattleUnit) this.opponent.attackSkills.get(id), false);
			        	}
		            }
		        }
		    }
	    	// When the aimed roll fails or no target is set, one roll picks the target. Against
	    	// both skill kinds, 1–85 takes a random attack skill, 86–95 a random defense skill and
	    	// 96–100 the hero. With no defense skills the attack share is 1–95; with no attack
	    	// skills 1–95 is a defense skill; with no skills or no opponent the hero is countered.
	    	if (!hit) {
	    		final Random rng2 = new Random();
	    		final int rng2Value = rng2.nextInt(100) + 1;
	    		int threshhold = this.opponent != null && this.opponent.defenseSkills.size() == 0 ? 95 : 85;
	    		if (this.opponent != null && this.opponent.attackSkills.size() > 0 && rng2Value <= threshhold) {
	    			if (this.opponent != null) {
		        		final int selected = rng2.nextInt(this.opponent.attackKeys.size());
			            this.tryApplyEffect((BattleUnit) this.opponent.attackSkills.get(this.opponent.attackKeys.get(selected)), false);
		        	}
		    	} else if (this.opponent != null && this.opponent.defenseSkills.size() > 0 && rng2Value <= 95) {
		    		if (this.opponent != null) {
		        		final int selected = rng2.nextInt(this.opponent.defenseKeys.size());
			            this.tryApplyEffect((BattleUnit) this.opponent.defenseSkills.get(this.opponent.defenseKeys.get(selected)), false);
		        	}
		        } else {
		        	this.triggerCounter(false);
		        }
	    	}
	    }
	}
	
	/**
	 * While true, AttackTimer keeps ticking every 100 ms without counting timeLeft down; beginTurn
	 * and unpause clear it.
	 */
	boolean paused;

	/**
	 * timeout in milliseconds (60 seconds)
	 */
	private final int timeout = 60 * 1000;
	
	public final void setStunned(boolean stunned) {
		this.stunned = stunned;
	}
	
	/**
	 * isActionReady reports false for this slot until stopAll restores canAct for a slot that has
	 * a ticker.
	 */
	public final void lockAction(int index) {
		this.canAct[index] = false;
	}
	
	public final void setDeadline(long deadline) {
		this.deadline = deadline;
	}

	/**
	 * Clears every actionEnabled flag; resetActionFlags sets them all back.
	 */
	public final void disableActions() {
		for (int i = 0; i < this.actionEnabled.length; i++) {
			this.actionEnabled[i] = false;
		}
	}
	
	public final void setLastOutcome(boolean outcome) {
		this.lastOutcome = outcome;
	}
	public final void setCritChance(int critChance) {
		this.critChance = critChance;
	}
	
	/**
	 * AttackTimer calls this on every waiting tick and redraws its countdown whenever the value
	 * changes.
	 */
	public final int computeSpeedDelay() {
		final double speedStat = 100 + this.stats.getAttackSpeed();
		double divisor = speedStat <= 0 ? 1 : speedStat;
        // The delay is 600000 / (100 + Attack Speed) ms: Attack Speed 0 gives 6000, 100 gives
        // 3000; a total of 0 or below counts as 1, giving 600000.
        return (int)(6000 / (divisor / 100.0D));
	}
	
    public final void setLevel(int level) {
		this.level = level;
	}
	
	public final int getCritChance() {
		return this.critChance;
	}
	
	public final void setHitsLanded(int hitsLanded) {
		this.hitsLanded = hitsLanded;
	}
	
	public final long getInterval() {
		return this.interval;
	}
	
	public final void setResistance(int resistance) {
		this.resistance = resistance;
	}
	
	public final int getLevel() {
		return this.level;
	}
	
	public final void setTurns(int turns) {
		this.turns = turns;
	}
	
	public final int getHitsLanded() {
		return this.hitsLanded;
	}
	
	public final void setPosition(int position) {
		this.position = position;
	}
	
	public final SpellInventory getBag() {
		return this.bag;
	}
	
	public final void setMaxHp(int maxHp) {
		this.maxHp = maxHp;
	}
	
	public final ArrayList getTeam() {
		return this.team;
	}
	
	public int getMaxHp() {
    	return this.maxHp;
	}

	/**
     * Number of turns already taken within the current round
     */
    public final int getRoundProgress(){
    	int a = 0;
    	int b = 0;
    	// Rounds start at turns 0, 2, 5, 9, 14, each one longer than the last; the loop walks
    	// these starts and keeps in b the last one not past turns. With turns 6, b is 5 and the
    	// result is 1.
    	for (int c = 0; c <= this.turns; c += 1 + a) {
    		a++;
    		b = c;
    	}
    	return this.turns - b;
    }
    
	
	public final void setBlocks(int blocks) {
		this.blocks = blocks;
	}
	
	/**
	 * Returns the image resource id of each team entry in order; every entry must be a PowerInfo
	 * or the loop throws ClassCastException.
	 */
	public final int[] collectTeamStats() {
		int i = 0;
		int[] value = new int[team.size()];
		for (PowerInfo card : (ArrayList<PowerInfo>) this.team) {
			value[i] = card.getImageResId();
			i++;
		}
		return value;
	}
	
	public final void setSpeed(int speed) {
		this.speed = speed;
	}
	
	public final long getStartTime() {
		return this.startTime;
	}
	
	public final void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}
	
	public final BattleScreen getListener() {
		return this.listener;
	}
	
	public final void setDefense(int defense) {
		this.defense = defense;
	}
	
	public final long getDelay() {
		return this.delay;
	}
	
	public final void setEvasion(int evasion) {
		this.evasion = evasion;
	}
	
	public final int getResistance() {
		return this.resistance;
	}
	
	public final void setMagicDefense(int magicDefense) {
		this.magicDefense = magicDefense;
	}
	
	public final Hero getOpponent() {
		return this.opponent;
	}

	public final void setStreak(int streak) {
		this.streak = streak;
	}

	public final int getTurns() {
		return this.turns;
	}
	
	public final int getStreak() {
		return this.streak;
	}
	
	public final void setAttackPower(final int attackPower) {
		this.attackPower = attackPower;
	}
	
	/**
	 * Number of turns that make up the current round
	 */
	public final int getRoundLength() {
		int a = 0;
		int b = 0;
		int c = 0;
		// Walks the same round starts as getRoundProgress and returns the gap from the current
		// start to the next: turns 1 gives 2 - 0 = 2, turns 6 gives 9 - 5 = 4.
		for (; c <= this.turns; c = a + 1 + c) {
			a++;
			b = c;
		}
		return c - b;
	}
	
	public final void setMagicPower(final int magicPower) {
		this.magicPower = magicPower;
	}
	
    /**
     * Computes the number of the current round from the turn count
     */
    public final int countRounds() {
    	int a = 0;
    	int b = 0;
    	int rounds = 1;
    	int c = 0;
    	// Counts 1 plus each round start from 2 onward that turns has reached: turns 1 gives 1,
    	// turns 5 gives 3, and turns 0 gives 1.
    	while (c < this.turns) {
    		a++;
    		c = a + 1 + b;
    		if (c <= this.turns){
    			rounds++;
    		}
    		b = c;
    	}
    	return rounds;
    }
	
	public final void setLuck(final int luck) {
		this.luck = luck;
	}
	
	public final ArrayList getSpecialKeys() {
		return this.specialKeys;
	}
	
	public final HashMap getSpecialSkills() {
		return this.specialSkills;
	}
	
	public final ArrayList getAttackKeys() {
		return this.attackKeys;
	}
	
	public final HashMap getAttackSkills() {
		return this.attackSkills;
	}
	
	public final CharSequence getName() {
		return this.name;
	}
	
	public final ResearchManager getActions() {
		return this.actions;
	}
	
	public final ImageView getAvatarView() {
		return this.avatarView;
	}
	
	public final int getSpeed() {
		return this.speed;
	}
	
	public final int getAccuracy() {
		return this.accuracy;
	}
	
	public final int getDefense() {
		return this.defense;
	}
	
	public final int getEvasion() {
		return this.evasion;
	}

	public final int getBlocks() {
		return this.blocks;
	}

	public final int getPosition() {
		return this.position;
	}

	public final SkillLoadout getEffect() {
		return this.effect;
	}
	
	public final long getDeadline() {
		return this.deadline;
	}
	
	public final ArrayList getDefenseKeys() {
		return this.defenseKeys;
	}
	
	public final HashMap getDefenseSkills() {
		return this.defenseSkills;
	}

	public final int getMagicDefense() {
		return this.magicDefense;
	}

	public final ProgressBar getHealthBar() {
		return this.healthBar;
	}

	public final int getTurnDuration() {
		return this.turnDuration;
	}

	public final UnitStats getStats() {
		return this.stats;
	}

	public final boolean isFinished() {
		return this.finished;
	}
	
}
