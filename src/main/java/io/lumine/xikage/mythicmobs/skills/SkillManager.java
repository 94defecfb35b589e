/*
 * Runs timer skills on each clock iteration by sending each due mob's message to the players in
 * that mob's world.
 */
package io.lumine.xikage.mythicmobs.skills;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.mobs.*;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class SkillManager {

	private final MythicMobs plugin;

	public SkillManager(MythicMobs plugin) {
		this.plugin = plugin;
	}

	public void runTimerSkills(long iteration) {
		// Converts the clock iteration count to ticks, since the clock advances ClockInterval
		// ticks per iteration.
		long ticks = iteration * ConfigManager.ClockInterval;
		for (ActiveMob am : plugin.getMobManager().getActiveMobs()) {
			MythicMob mm = am.getType();
			int interval = mm.getTimerInterval();
			// A mob fires when a multiple of its interval falls in (ticks - ClockInterval, ticks].
			// With ClockInterval 4 and interval 10, ticks 12 gives 12/10=1 against 8/10=0, so it
			// fires; ticks 8 gives 0 against 0, so it does not.
			if (am.isUnloaded() || interval <= 0 || ticks / interval == (ticks - ConfigManager.ClockInterval) / interval) {
				continue;
			}
			World world = am.getEntity().getBukkitEntity().getWorld();
			for (Player player : plugin.getEntityManager().getPlayers()) {
				if (player.getWorld().equals(world)) {
					player.sendMessage(mm.getTimerMessage());
				}
			}
		}
	}
}
