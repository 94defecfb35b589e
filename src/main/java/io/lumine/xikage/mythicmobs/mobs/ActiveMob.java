/*
 * Tracks one spawned mob: its entity wrapper, its type and its own threat table, plus an unloaded
 * flag that SkillManager and MobManager check to skip the mob.
 */
package io.lumine.xikage.mythicmobs.mobs;

import io.lumine.xikage.mythicmobs.adapters.AbstractEntity;
import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;

public class ActiveMob {

	private final AbstractEntity entity;
	private final MythicMob type;
	private final ThreatTable threatTable;
	private volatile boolean unloaded;

	public ActiveMob(AbstractEntity entity, MythicMob type) {
		this.entity = entity;
		this.type = type;
		// Passes this from the constructor; the table keeps the reference so it can compare its
		// targets' worlds with the mob's world.
		this.threatTable = new ThreatTable(this);
	}

	public AbstractEntity getEntity() {
		return entity;
	}

	public MythicMob getType() {
		return type;
	}

	public ThreatTable getThreatTable() {
		return threatTable;
	}

	public boolean isUnloaded() {
		return unloaded;
	}

	public void setUnloaded() {
		unloaded = true;
	}

	public void loadSaved() {
		unloaded = false;
	}

	/**
	 * Removes the entity from the world, then drops this mob from MobManager's map through the
	 * static plugin reference.
	 */
	public void despawn() {
		entity.getBukkitEntity().remove();
		LoaderUtils.getPlugin().getMobManager().unregisterActiveMob(this);
	}
}
