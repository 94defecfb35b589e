/*
 * Checks how mob definitions map to spawned entities: held blocks, baby types, despawn modes and
 * hoglin options, and that an unknown entity type yields no mob. Each mob except Dragon is spawned
 * once at 1,64,1 and its entity read back through the Bukkit interfaces.
 */
package io.lumine.xikage.mythicmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.entity.*;
import org.junit.jupiter.api.Test;

class MobTypesTest extends PluginTest {

	@Test
	void mobTypesSpawnWithTheirOptions() throws Exception {
		start("mobs.yml", """
				Ender: {Type: ENDERMAN, Despawn: PERSISTENT, Options: {HeldBlock: STONE}}
				Bad: {Type: ENDERMAN, Options: {HeldBlock: NOPE}}
				Piggy: {Type: BABY_PIGLIN, Despawn: CHUNK}
				Zog: {Type: BABY_ZOGLIN}
				Dragon: {Type: DRAGON}
				Hog: {Type: HOGLIN, Options: {Huntable: false, AbleToHunted: true, ImmuneToZombification: true, Age: -100}}
				Old: {Type: HOGLIN, Options: {AbleToHunted: false}}
				""");
		assertNull(plugin.getMobManager().getMythicMob("Dragon"));
		Map<String, Entity> e = new HashMap<>();
		for (String mob : List.of("Ender", "Bad", "Piggy", "Zog", "Hog", "Old")) e.put(mob, entity(spawn(mob)));
		assertEquals(Material.STONE, ((Enderman) e.get("Ender")).getCarriedBlock());
		// An unknown block name leaves the enderman empty-handed.
		assertNull(((Enderman) e.get("Bad")).getCarriedBlock());
		assertTrue(((Piglin) e.get("Piggy")).isBaby() && ((Zoglin) e.get("Zog")).isBaby());
		// PERSISTENT and CHUNK turn far-away removal off; Zog keeps the initial true.
		assertEquals("[false, false, true]", List.of(e.get("Ender"), e.get("Piggy"), e.get("Zog")).stream().map(x -> ((LivingEntity) x).getRemoveWhenFarAway()).toList().toString());
		Hoglin hog = (Hoglin) e.get("Hog");
		assertFalse(hog.isAbleToBeHunted() || ((Hoglin) e.get("Old")).isAbleToBeHunted());
		assertTrue(hog.isImmuneToZombification() && hog.getAge() == -100);
		// The live entity maps back to the mob that spawned it.
		assertEquals("Hog", plugin.getMobManager().getMythicMobInstance(hog).getType().getInternalName());
	}
}
