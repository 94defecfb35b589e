package io.lumine.xikage.mythicmobs.skills;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class SkillManager {

	private final MythicMobs plugin;

	public SkillManager(MythicMobs plugin) {
		this.plugin = plugin;
	}

	/**
	 * Runs on the async skill clock. Each loaded mob whose type has a timer skill sends its message
	 * to the cached players in its world whenever the clock's ticks pass a multiple of the interval.
	 */
	public void runTimerSkills(long iteration) {
		long ticks = iteration * ConfigManager.ClockInterval;
		for (ActiveMob am : plugin.getMobManager().getActiveMobs()) {
			MythicMob mm = am.getType();
			int interval = mm.getTimerInterval();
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
