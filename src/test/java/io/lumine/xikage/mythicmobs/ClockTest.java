/*
 * Checks the plugin's clocks on a simulated server: random and spawner spawning, combat tracking,
 * data saving and timer skills. The start helper writes the config files, joins Steve at
 * 100,64,100, advances 100 ticks and loads chunk 0,0, expecting only the player before each test
 * goes on.
 */
package io.lumine.xikage.mythicmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.junit.jupiter.api.Test;

class ClockTest extends PluginTest {

	/**
	 * Sorted first letters of type names; an enderman, a hoglin and the player give [E, H, P].
	 */
	String types() {
		return server.getEntities().stream().map(e -> e.getType().name().substring(0, 1)).sorted().toList().toString();
	}

	void start(String config) throws Exception {
		start("config.yml", config, "mobs.yml", "Ender: {Type: ENDERMAN, TimerSkill: {Interval: 10, Message: Boo}}\nHog: {Type: HOGLIN}",
				"randomspawns.yml", "a: {Mob: Hog, Chance: 1}\nb: {Mob: Ender, Chance: 0}",
				"spawners.yml", "s: {Mob: Ender, World: world, X: 5, Y: 64, Z: 5, Cooldown: 10, MaxMobs: 2}");
		server.join("Steve", 100, 64, 100);
		server.tick(100);
		server.load(0, 0);
		assertEquals("[P]", types());
	}

	@Test
	void clocksSpawnSaveAndTickThreat() throws Exception {
		start("ClockInterval: 5\nSaveInterval: 1");
		server.tick(600);
		// Two endermen match spawner s's MaxMobs; six hoglins come from random spawn a.
		assertEquals("[E, E, H, H, H, H, H, H, P]", types());
		Entity hog = server.getEntities().get(1);
		assertTrue(Math.hypot(hog.getLocation().getX() - 100, hog.getLocation().getZ() - 100) <= 16);
		server.attack("Steve", hog.getUniqueId(), 3);
		assertEquals(1, plugin.getMobManager().getMobsInCombat().size());
		server.quit("Steve");
		server.tick(20);
		assertEquals(0, plugin.getMobManager().getMobsInCombat().size());
		// Eight keys, as many as the mobs counted above.
		assertEquals(8, YamlConfiguration.loadConfiguration(new File("plugins/CustomMobs/data.yml")).getKeys(false).size());
	}

	@Test
	void debugSpawnersSpawnsNothing() throws Exception {
		start("debugSpawners: true");
		server.tick(300);
		assertEquals("[P]", types());
	}

	@Test
	void timerSkillRunsAtItsInterval() throws Exception {
		start("ClockInterval: 5\nEnableTimerSkills: false\nSpawningInterval: 999");
		spawn("Ender");
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		for (int i = 1; i < 6; i++) plugin.getSkillManager().runTimerSkills(i);
		System.setOut(out);
		// Two messages from five passes, printed by the player's sendMessage to standard output.
		assertEquals("[Steve] Boo\n[Steve] Boo\n", buffer.toString());
	}
}
