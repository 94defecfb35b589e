/*
 * Accumulates damage per attacking entity against one mob; any entry at all makes the mob count as
 * in combat.
 */
package io.lumine.xikage.mythicmobs.mobs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Entity;

public class ThreatTable {

	private final ActiveMob mob;
	private final Map<Entity, Double> threat = new ConcurrentHashMap<>();

	public ThreatTable(ActiveMob mob) {
		this.mob = mob;
	}

	public void threatGain(Entity target, double amount) {
		// merge adds to an existing total, so hits of 3 and 4 from one damager store 7.
		threat.merge(target, amount, Double::sum);
	}

	public boolean inCombat() {
		return !threat.isEmpty();
	}

	/**
	 * Drops targets that are no longer valid or that are in a different world from the mob; the
	 * remaining totals are kept unchanged.
	 */
	public void tickThreat() {
		threat.keySet().removeIf(t -> !t.isValid() || !t.getWorld().equals(mob.getEntity().getBukkitEntity().getWorld()));
	}
}
