// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only these five exist here, so other names fail valueOf.
	 */
	ENDERMAN(Enderman.class), HOGLIN(Hoglin.class), PIGLIN(Piglin.class), ZOGLIN(Zoglin.class), PLAYER(Player.class);
	private final Class<? extends Entity> clazz;
	EntityType(Class<? extends Entity> clazz) { this.clazz = clazz; }
	public Class<? extends Entity> getEntityClass() { return clazz; }
}
