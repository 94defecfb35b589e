package io.lumine.xikage.mythicmobs.logging;

import io.lumine.xikage.mythicmobs.logging.MythicLogger.DebugLevel;

/**
 * Each mark...Complete logs the time since its mark...New at debug level TIMINGS.
 */
public class TimingsHandler {

	private long randomSpawners, spawners, threatTables;

	public void markRandomSpawnersNew() {
		randomSpawners = System.nanoTime();
	}

	public void markRandomSpawnersComplete() {
		log("Random spawning", randomSpawners);
	}

	public void markSpawnersNew() {
		spawners = System.nanoTime();
	}

	public void markSpawnersComplete() {
		log("Spawners", spawners);
	}

	public void markThreatTablesNew() {
		threatTables = System.nanoTime();
	}

	public void markThreatTablesComplete() {
		log("Threat tables", threatTables);
	}

	private void log(String what, long start) {
		MythicLogger.debug(DebugLevel.TIMINGS, what + " took " + (System.nanoTime() - start) / 1000 + " us");
	}
}
