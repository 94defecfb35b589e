// Stand-in for the Bukkit API: a living entity.
package org.bukkit.entity;

public interface LivingEntity extends Entity {

	boolean getRemoveWhenFarAway();

	void setRemoveWhenFarAway(boolean remove);
}
