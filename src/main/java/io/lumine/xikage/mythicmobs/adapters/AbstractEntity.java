/*
 * Wraps a platform entity behind one accessor for the underlying Bukkit living entity.
 */
package io.lumine.xikage.mythicmobs.adapters;

import org.bukkit.entity.LivingEntity;

public interface AbstractEntity {

	LivingEntity getBukkitEntity();
}
