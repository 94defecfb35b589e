/*
 * Holds a snapshot of the online players that refreshCaches replaces as a whole; the volatile
 * field and the immutable list let other threads read it without locking.
 */
package io.lumine.xikage.mythicmobs.adapters;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EntityManager {

	private volatile List<Player> players = List.of();

	public void refreshCaches() {
		players = List.copyOf(Bukkit.getOnlinePlayers());
	}

	public List<Player> getPlayers() {
		return players;
	}
}
