/*
 * Measures the time from a mark...New call to the matching mark...Complete call and reports it in
 * microseconds through the TIMINGS debug level. All three pairs share one start field, so each
 * Complete measures from the latest New of any kind.
 */
package io.lumine.xikage.mythicmobs.logging;

import io.lumine.xikage.mythicmobs.logging.MythicLogger.DebugLevel;

public class TimingsHandler {

	private long start;

	public void markRandomSpawnersNew() {
		start = System.nanoTime();
	}

	public void markRandomSpawnersComplete() {
		log("Random spawning");
	}

	public void markSpawnersNew() {
		start = System.nanoTime();
	}

	public void markSpawnersComplete() {
		log("Spawners");
	}

	public void markThreatTablesNew() {
		start = System.nanoTime();
	}

	public void markThreatTablesComplete() {
		log("Threat tables");
	}

	/**
	 * Integer division by 1000 turns 2,500,000 ns into 2500 us.
	 */
	private void log(String what) {
		MythicLogger.debug(DebugLevel.TIMINGS, what + " took " + (System.nanoTime() - start) / 1000 + " us");
	}
}
