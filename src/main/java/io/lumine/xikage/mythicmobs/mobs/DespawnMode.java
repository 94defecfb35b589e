/*
 * NORMAL lets the server remove a mob when no player is near; only PERSISTENT survives a chunk
 * unload.
 */
package io.lumine.xikage.mythicmobs.mobs;

public enum DespawnMode {
	NORMAL, CHUNK, PERSISTENT;

	public boolean getRemoveWhenFarAway() {
		return this == NORMAL;
	}

	public boolean getDespawnsOnUnload() {
		return this != PERSISTENT;
	}
}
