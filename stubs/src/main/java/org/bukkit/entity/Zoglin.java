// Bukkit API stand-in.
package org.bukkit.entity;

public interface Zoglin extends Ageable {
}
