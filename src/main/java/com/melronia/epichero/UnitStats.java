package com.melronia.epichero;

/**
 * One combatant's stats, read under the names the hero panel shows. Unit templates set them, equipment,
 * powers and spells change them, and combat reads them.
 */
public class UnitStats {

	/** max health */
	private int maxHealth;
	/** current health */
	private int health;
	/** Attack */
	private int attack;
	/** Defense */
	private int defense;
	/** Attack Speed, % */
	private int attackSpeed;
	/** Hit, % */
	private int hit;
	/** Parry, % */
	private int parry;
	/** Block, % */
	private int block;
	/** Counter, % */
	private int counter;
	/** Unstoppable Strike, % */
	private int unstoppableStrike;
	/** Combo Attack, % */
	private int comboAttack;
	/** Attack All, % */
	private int attackAll;
	/** Critical Strike, % */
	private int criticalStrike;
	/** Critical Damage, % */
	private int criticalDamage;
	/** Avoid Critical, % */
	private int avoidCritical;
	/** Destroy Unit, % */
	private int destroyUnit;
	/** Intelligence */
	private int intelligence;
	/** Damage Absorption */
	private int damageAbsorption;
	/** max health gained per level squared */
	private int healthGrowth;
	/** attack gained per level squared */
	private int attackGrowth;
	/** defense gained per level squared */
	private int defenseGrowth;
	/** experience a defeat of this unit is worth */
	private int experience;
	/** position the strikes aim at, set by a directed assault */
	private int targetId;
	/** bonus of the aimed strikes */
	private int targetBonus;
	/** set while a mind control forces the unit's strikes at targetId */
	private boolean targetForced;
	/** set while a divine protection spell guards the unit */
	private boolean protectedUnit;

	/** Gives every stat its default of 0. */
	public void reset() {
		maxHealth = 0;
		health = 0;
		attack = 0;
		defense = 0;
		attackSpeed = 0;
		hit = 0;
		parry = 0;
		block = 0;
		counter = 0;
		unstoppableStrike = 0;
		comboAttack = 0;
		attackAll = 0;
		criticalStrike = 0;
		criticalDamage = 0;
		avoidCritical = 0;
		destroyUnit = 0;
		intelligence = 0;
		damageAbsorption = 0;
		healthGrowth = 0;
		attackGrowth = 0;
		defenseGrowth = 0;
		experience = 0;
		targetId = 0;
		targetBonus = 0;
		targetForced = false;
		protectedUnit = false;
	}

	public int getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(int maxHealth) {
		this.maxHealth = maxHealth;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public int getAttack() {
		return attack;
	}

	public void setAttack(int attack) {
		this.attack = attack;
	}

	public int getDefense() {
		return defense;
	}

	public void setDefense(int defense) {
		this.defense = defense;
	}

	public int getAttackSpeed() {
		return attackSpeed;
	}

	public void setAttackSpeed(int attackSpeed) {
		this.attackSpeed = attackSpeed;
	}

	public int getHit() {
		return hit;
	}

	public void setHit(int hit) {
		this.hit = hit;
	}

	public int getParry() {
		return parry;
	}

	public void setParry(int parry) {
		this.parry = parry;
	}

	public int getBlock() {
		return block;
	}

	public void setBlock(int block) {
		this.block = block;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public int getUnstoppableStrike() {
		return unstoppableStrike;
	}

	public void setUnstoppableStrike(int unstoppableStrike) {
		this.unstoppableStrike = unstoppableStrike;
	}

	public int getComboAttack() {
		return comboAttack;
	}

	public void setComboAttack(int comboAttack) {
		this.comboAttack = comboAttack;
	}

	public int getAttackAll() {
		return attackAll;
	}

	public void setAttackAll(int attackAll) {
		this.attackAll = attackAll;
	}

	public int getCriticalStrike() {
		return criticalStrike;
	}

	public void setCriticalStrike(int criticalStrike) {
		this.criticalStrike = criticalStrike;
	}

	public int getCriticalDamage() {
		return criticalDamage;
	}

	public void setCriticalDamage(int criticalDamage) {
		this.criticalDamage = criticalDamage;
	}

	public int getAvoidCritical() {
		return avoidCritical;
	}

	public void setAvoidCritical(int avoidCritical) {
		this.avoidCritical = avoidCritical;
	}

	public int getDestroyUnit() {
		return destroyUnit;
	}

	public void setDestroyUnit(int destroyUnit) {
		this.destroyUnit = destroyUnit;
	}

	public int getIntelligence() {
		return intelligence;
	}

	public void setIntelligence(int intelligence) {
		this.intelligence = intelligence;
	}

	public int getDamageAbsorption() {
		return damageAbsorption;
	}

	public void setDamageAbsorption(int damageAbsorption) {
		this.damageAbsorption = damageAbsorption;
	}

	public int getHealthGrowth() {
		return healthGrowth;
	}

	public void setHealthGrowth(int healthGrowth) {
		this.healthGrowth = healthGrowth;
	}

	public int getAttackGrowth() {
		return attackGrowth;
	}

	public void setAttackGrowth(int attackGrowth) {
		this.attackGrowth = attackGrowth;
	}

	public int getDefenseGrowth() {
		return defenseGrowth;
	}

	public void setDefenseGrowth(int defenseGrowth) {
		this.defenseGrowth = defenseGrowth;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getTargetBonus() {
		return targetBonus;
	}

	public void setTargetBonus(int targetBonus) {
		this.targetBonus = targetBonus;
	}

	public boolean isTargetForced() {
		return targetForced;
	}

	public void setTargetForced(boolean targetForced) {
		this.targetForced = targetForced;
	}

	public boolean isProtected() {
		return protectedUnit;
	}

	public void setProtected(boolean protectedUnit) {
		this.protectedUnit = protectedUnit;
	}
}
