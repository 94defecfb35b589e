// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public interface Player extends LivingEntity, OfflinePlayer {
	String getName();
	void sendMessage(String message);
}
