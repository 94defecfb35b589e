// Stand-in for the Bukkit API: a player on the server.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public interface Player extends LivingEntity, OfflinePlayer {

	String getName();

	void sendMessage(String message);
}
