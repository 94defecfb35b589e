/*
 * Drives the plugin's periodic work through repeating scheduler tasks that load creates and unload
 * stops. A main sync task advances a shared cooldown counter and refreshes entity caches once more
 * than 20 interval units have passed. Other tasks save the configuration, run spawning, tick
 * threat tables and fire timer skills. The threat and timer-skill tasks exist only when their
 * config switches are on, and only the timer-skill task runs asynchronously.
 */
package io.lumine.xikage.mythicmobs.clock;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.io.ConfigManager;
import io.lumine.xikage.mythicmobs.logging.MythicLogger;
import io.lumine.xikage.mythicmobs.skills.AbstractSkill;
import io.lumine.xikage.mythicmobs.utils.Schedulers;
import io.lumine.xikage.mythicmobs.utils.plugin.ReloadableModule;
import io.lumine.xikage.mythicmobs.utils.tasks.Task;

public class MythicClock extends ReloadableModule<MythicMobs> {

    /**
     * Handles kept so unload can terminate each task; threatClock and skillClock stay null when
     * their features are disabled.
     */
    private Task syncClock, savingClock, spawningClock, skillClock, threatClock;

    /**
     * Interval units elapsed since the last cache refresh; runSyncClock resets it to 0.
     */
    private int ticker;

    public MythicClock(MythicMobs plugin) {
        super(plugin);
    }

    @Override
    public void load(MythicMobs plugin) {
        syncClock = Schedulers
                .sync()
                .runRepeating(this::runSyncClock, 0L, ConfigManager.ClockInterval);

        // Save and spawning intervals are multiplied by 20, so a setting of 5 gives a period of
        // 100.
        savingClock = Schedulers
                .sync()
                .runRepeating(this::runSavingClock, 0L, ConfigManager.SaveInterval * 20);

        spawningClock = Schedulers
                .sync()
                .runRepeating(this::runSpawningClock, 0L, ConfigManager.SpawningInterval * 20);

        if (ConfigManager.EnableThreatTables) {
            threatClock = Schedulers
                    .sync()
                    .runRepeating(this::runThreatClock, 0L, 20L);
        }

        if (ConfigManager.EnableTimerSkills) {
            skillClock = Schedulers
                    .async()
                    .runRepeating(this::runSkillClock, 0L, ConfigManager.ClockInterval);
        }
    }

    @Override
    public void unload() {
        if (syncClock != null) syncClock.terminate();
        if (savingClock != null) savingClock.terminate();
        if (skillClock != null) skillClock.terminate();
        if (spawningClock != null) spawningClock.terminate();
        if (threatClock != null) threatClock.terminate();
    }

    /**
     * Counts timer-skill clock fires, starting at 1 on the first run, and is passed to
     * runTimerSkills as the current iteration.
     */
    private long skillClockIteration = 0;

    public void runSyncClock() {
        MythicLogger.debug(MythicLogger.DebugLevel.CLOCK, "Main clock fired");
        ticker += ConfigManager.ClockInterval;
        AbstractSkill.cooldownTimer += ConfigManager.ClockInterval;

        // With ClockInterval 5 the ticker reads 5, 10, 15, 20, 25, so the refresh happens on the
        // fifth fire; any amount past 20 is dropped by the reset.
        if (ticker > 20) {

            getPlugin().getEntityManager().refreshCaches();
            ticker = 0;
        }
    }

    public void runSavingClock() {
        executeSave();
    }

    public void runSkillClock() {
        MythicLogger.debug(MythicLogger.DebugLevel.CLOCK, "Skill clock fired");
        skillClockIteration++;
        getPlugin().getSkillManager().runTimerSkills(skillClockIteration);
    }

    public void runSpawningClock() {
        MythicLogger.debug(MythicLogger.DebugLevel.CLOCK, "Spawner clock fired");
        // When debugSpawners is set, no spawning runs; otherwise random spawning runs before
        // placed spawners, each wrapped in its own timings marks.
        if (!ConfigManager.debugSpawners) {
            getPlugin().getTimingsHandler().markRandomSpawnersNew();
            getPlugin().getRandomSpawningManager().spawnMobs();
            getPlugin().getTimingsHandler().markRandomSpawnersComplete();

            getPlugin().getTimingsHandler().markSpawnersNew();
            getPlugin().getSpawnerManager().tickSpawnerClocks();
            getPlugin().getTimingsHandler().markSpawnersComplete();
        }
    }

    public void runThreatClock() {
        MythicLogger.debug(MythicLogger.DebugLevel.CLOCK, "Threat clock fired");
        getPlugin().getTimingsHandler().markThreatTablesNew();

        // Runs every 20 units and ticks the threat table of each mob in combat.
        getPlugin().getMobManager().getMobsInCombat().forEach(am -> {
            am.getThreatTable().tickThreat();
        });


        getPlugin().getTimingsHandler().markThreatTablesComplete();
    }

    public void runCleanupClock() {


    }

    private void executeSave() {
		getPlugin().getConfiguration().save();
    }

}
