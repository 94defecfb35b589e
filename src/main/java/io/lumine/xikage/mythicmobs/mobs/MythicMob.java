/*
 * Holds the per-type settings parsed from one mobs.yml entry.
 */
package io.lumine.xikage.mythicmobs.mobs;

import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;

public class MythicMob {

	private final String internalName;
	private final MythicEntity mythicEntity;
	private final DespawnMode despawnMode;
	private final int timerInterval;
	private final String timerMessage;

	public MythicMob(MythicConfig mc, MythicEntity mythicEntity) {
		internalName = mc.getKey();
		this.mythicEntity = mythicEntity;
		// valueOf needs the exact uppercase constant name. Any other value throws
		// IllegalArgumentException, which propagates out of MobManager's constructor.
		despawnMode = DespawnMode.valueOf(mc.getString("Despawn", "NORMAL"));
		// 0 means no timer skill, because SkillManager skips intervals of zero or below. The
		// interval is in ticks and is compared against the clock's tick count.
		timerInterval = mc.getInt("TimerSkill.Interval", 0);
		timerMessage = mc.getString("TimerSkill.Message", "");
	}

	public String getInternalName() {
		return internalName;
	}

	public MythicEntity getMythicEntity() {
		return mythicEntity;
	}

	public DespawnMode getDespawnMode() {
		return despawnMode;
	}

	public int getTimerInterval() {
		return timerInterval;
	}

	public String getTimerMessage() {
		return timerMessage;
	}
}
