// Bukkit API stand-in.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	boolean getRemoveWhenFarAway();
	void setRemoveWhenFarAway(boolean remove);
}
