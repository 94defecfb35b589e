// Stand-in for the Bukkit API: a piglin.
package org.bukkit.entity;

public interface Piglin extends Ageable {
}
