// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Not cancellable, unlike Bukkit's event.
 */
public record EntityDamageByEntityEvent(Entity getDamager, Entity getEntity, double getDamage) implements Event {
}
