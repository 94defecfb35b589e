/*
 * Shared test base: start writes named files into plugins/CustomMobs after deleting its files,
 * then boots a fresh server and plugin; spawn places a mob at 1,64,1, and stop disables the plugin
 * after each test.
 */
package io.lumine.xikage.mythicmobs;

import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import java.io.File;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.AfterEach;

abstract class PluginTest {

	StandInServer server;
	MythicMobs plugin;

	void start(String... files) throws Exception {
		File dir = new File("plugins/CustomMobs");
		dir.mkdirs();
		for (File f : dir.listFiles()) f.delete();
		// Arguments alternate file name and content; an odd count throws.
		for (int i = 0; i < files.length; i += 2) Files.writeString(new File(dir, files[i]).toPath(), files[i + 1]);
		server = new StandInServer();
		plugin = (MythicMobs) server.start();
	}

	ActiveMob spawn(String mob) {
		return plugin.getMobManager().spawnMob(plugin.getMobManager().getMythicMob(mob), new Location(server, 1, 64, 1));
	}

	static Entity entity(ActiveMob am) {
		return am.getEntity().getBukkitEntity();
	}

	@AfterEach
	void stop() {
		if (server != null) server.stop();
	}
}
