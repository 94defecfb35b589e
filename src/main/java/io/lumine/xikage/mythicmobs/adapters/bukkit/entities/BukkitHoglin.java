/*
 * Spawns hoglins and applies configured options to them. instantiate must run first: it builds the
 * ageable property and reads the huntable and zombification flags. applyOptions then pushes these
 * onto a Hoglin. spawn(MythicMob, Location) routes through applyOptions, while spawn(Location)
 * returns a plain hoglin.
 */
package io.lumine.xikage.mythicmobs.adapters.bukkit.entities;

import io.lumine.xikage.mythicmobs.io.MythicConfig;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;
import io.lumine.xikage.mythicmobs.mobs.entities.MythicEntity;
import io.lumine.xikage.mythicmobs.mobs.entities.properties.AgeableProperty;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Hoglin;

public class BukkitHoglin extends MythicEntity {

	private static final int height = 2;

	// Entity Properties
	private AgeableProperty ageableProperty;

	private boolean ableToBeHunted = true;
	private boolean immuneToZombification = false;
	

	@Override
	public void instantiate(MythicConfig mc) {
		
		// Instantiate ageable property
		ageableProperty = new AgeableProperty(mc);
		
		// Options
		ableToBeHunted = mc.getBoolean("Options.AbleToHunted", true);
		// Huntable takes priority and falls back to AbleToHunted. For example, AbleToHunted false
		// with no Huntable key gives false, while Huntable true overrides it to true.
		ableToBeHunted = mc.getBoolean("Options.Huntable", ableToBeHunted);
		
		immuneToZombification = mc.getBoolean("Options.ImmuneToZombification", false);
	}


	@Override
	public Entity spawn(MythicMob mm, Location location) {
		return applyOptions(location.getWorld().spawnEntity(location, EntityType.HOGLIN));
	}
	
	@Override
	public Entity spawn(Location location) {
		return location.getWorld().spawnEntity(location, EntityType.HOGLIN);
	}

	@Override
	public Entity applyOptions(Entity entity) {
		// The cast throws ClassCastException if the entity is not a Hoglin.
		Hoglin hoglin = (Hoglin) entity;

		// ageableProperty is null until instantiate runs, so calling this earlier throws
		// NullPointerException.
		ageableProperty.applyProperties(hoglin);
		hoglin.setImmuneToZombification(immuneToZombification);
		hoglin.setIsAbleToBeHunted(ableToBeHunted);

		return hoglin;
	}

	@Override
	public boolean compare(Entity e) {
		// Matches any hoglin, whatever its age or flags.
		return e instanceof Hoglin;
	}

	@Override
	public int getHeight() {
		return height;
	}

}
