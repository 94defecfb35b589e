package io.lumine.xikage.mythicmobs.mobs;

public enum DespawnMode {
	NORMAL(true, true), CHUNK(false, true), PERSISTENT(false, false);

	private final boolean removeWhenFarAway;
	private final boolean despawnsOnUnload;

	DespawnMode(boolean removeWhenFarAway, boolean despawnsOnUnload) {
		this.removeWhenFarAway = removeWhenFarAway;
		this.despawnsOnUnload = despawnsOnUnload;
	}

	public boolean getRemoveWhenFarAway() {
		return removeWhenFarAway;
	}

	public boolean getDespawnsOnUnload() {
		return despawnsOnUnload;
	}
}
