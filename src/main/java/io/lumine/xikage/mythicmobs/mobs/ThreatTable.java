package io.lumine.xikage.mythicmobs.mobs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Entity;

/**
 * The threat each target has gained against a mob by damaging it.
 */
public class ThreatTable {

	private final ActiveMob mob;
	private final Map<Entity, Double> threat = new ConcurrentHashMap<>();

	public ThreatTable(ActiveMob mob) {
		this.mob = mob;
	}

	public void threatGain(Entity target, double amount) {
		threat.merge(target, amount, Double::sum);
	}

	public boolean inCombat() {
		return !threat.isEmpty();
	}

	/** Drops targets that are gone or in another world than the mob. */
	public void tickThreat() {
		threat.keySet().removeIf(t -> !t.isValid() || !t.getWorld().equals(mob.getEntity().getBukkitEntity().getWorld()));
	}
}
