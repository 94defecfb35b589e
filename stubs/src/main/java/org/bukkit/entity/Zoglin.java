// Stand-in for the Bukkit API: a zoglin.
package org.bukkit.entity;

public interface Zoglin extends Ageable {
}
