/*
 * Offers two repeating schedulers that each return a cancellable Task: sync runs the task on the
 * server's main thread through the Bukkit scheduler, and async uses a single timer thread that
 * hands each run to a cached pool.
 */
package io.lumine.xikage.mythicmobs.utils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;
import io.lumine.xikage.mythicmobs.utils.tasks.Task;

import java.util.concurrent.*;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitTask;

public final class Schedulers {

	public interface Scheduler {
		Task runRepeating(Runnable runnable, long delayTicks, long intervalTicks);
	}

	/**
	 * Daemon threads do not keep the JVM alive at shutdown.
	 */
	private static final ThreadFactory DAEMON = new ThreadFactoryBuilder().setDaemon(true).build();
	private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(DAEMON);
	private static final ExecutorService POOL = Executors.newCachedThreadPool(DAEMON);

	private static final Scheduler SYNC = (runnable, delay, interval) -> {
		BukkitTask task = Bukkit.getScheduler().runTaskTimer(LoaderUtils.getPlugin(), runnable, delay, interval);
		return task::cancel;
	};

	private static final Scheduler ASYNC = (runnable, delay, interval) -> {
		// Converts ticks to milliseconds at 50 ms each, so interval 20 means 1000 ms. The timer
		// only submits each run, so a slow run does not delay the next, and runs can overlap in
		// the pool.
		ScheduledFuture<?> future = TIMER.scheduleAtFixedRate(() -> POOL.execute(runnable), delay * 50, interval * 50, TimeUnit.MILLISECONDS);
		// cancel(false) stops further submissions without interrupting a run already in progress.
		return () -> future.cancel(false);
	};

	public static Scheduler sync() {
		return SYNC;
	}

	public static Scheduler async() {
		return ASYNC;
	}
}
