// Bukkit API stand-in.
package org.bukkit.entity;

public interface Piglin extends Ageable {
}
