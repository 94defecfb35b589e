/*
 * Runs chunk unload and load against all three despawn modes, then checks that a reload restores
 * persistent mobs from saved data.
 */
package io.lumine.xikage.mythicmobs;

import static org.junit.jupiter.api.Assertions.*;

import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.entity.*;
import org.junit.jupiter.api.Test;

class ChunkListenersTest extends PluginTest {

	/**
	 * One mob type per despawn mode; Normal has no Despawn key and so gets NORMAL.
	 */
	static final String MOBS = "Normal: {Type: BABY_ZOGLIN}\nChunk: {Type: BABY_PIGLIN, Despawn: CHUNK}\nKept: {Type: ENDERMAN, Despawn: PERSISTENT}";

	@Test
	void unloadDespawnsAndLoadRestores() throws Exception {
		start("mobs.yml", MOBS);
		server.load(0, 0);
		ActiveMob normal = spawn("Normal"), chunk = spawn("Chunk"), kept = spawn("Kept");
		// A plain enderman spawned outside the plugin, which shows that reloading does not claim
		// untracked entities.
		Entity plain = server.spawnEntity(new Location(server, 2, 64, 2), EntityType.ENDERMAN);
		// Unloading must remove the NORMAL and CHUNK mobs and keep only the PERSISTENT one
		// tracked, marked as unloaded.
		server.unload(0, 0);
		assertFalse(entity(normal).isValid() || entity(chunk).isValid());
		assertEquals(List.of(kept), List.copyOf(plugin.getMobManager().getActiveMobs()));
		assertTrue(kept.isUnloaded());
		server.load(0, 0);
		assertFalse(kept.isUnloaded());
		// After the reload, loading the chunk must track the kept mob again from data.yml, while
		// the plain enderman stays untracked and alive.
		plugin = (MythicMobs) server.reload();
		server.load(0, 0);
		assertTrue(plugin.getMobManager().isActiveMob(entity(kept).getUniqueId()));
		assertFalse(plugin.getMobManager().isActiveMob(plain.getUniqueId()));
		assertTrue(plain.isValid());
	}

	@Test
	void beforeEntityEventsOnlyDespawningModesAreTouched() throws Exception {
		// Forces a pre-1.17 version for start only. At that version the NORMAL mob still despawns,
		// but the persistent mob is not marked unloaded.
		System.setProperty("version", "1.16.5");
		start("mobs.yml", MOBS);
		System.clearProperty("version");
		ActiveMob normal = spawn("Normal"), kept = spawn("Kept");
		server.unload(0, 0);
		assertFalse(entity(normal).isValid());
		assertEquals(List.of(kept), List.copyOf(plugin.getMobManager().getActiveMobs()));
		assertFalse(kept.isUnloaded());
	}
}
