package io.lumine.xikage.mythicmobs.utils;

import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;
import io.lumine.xikage.mythicmobs.utils.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitTask;

public final class Schedulers {

	public interface Scheduler {
		Task runRepeating(Runnable runnable, long delayTicks, long intervalTicks);
	}

	private static final ThreadFactory DAEMON = runnable -> {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		return thread;
	};
	private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(DAEMON);
	private static final ExecutorService POOL = Executors.newCachedThreadPool(DAEMON);

	private static final Scheduler SYNC = (runnable, delay, interval) -> {
		BukkitTask task = Bukkit.getScheduler().runTaskTimer(LoaderUtils.getPlugin(), runnable, delay, interval);
		return task::cancel;
	};

	private static final Scheduler ASYNC = (runnable, delay, interval) -> {
		ScheduledFuture<?> future = TIMER.scheduleAtFixedRate(() -> POOL.execute(runnable), delay * 50, interval * 50, TimeUnit.MILLISECONDS);
		return () -> future.cancel(false);
	};

	public static Scheduler sync() {
		return SYNC;
	}

	public static Scheduler async() {
		return ASYNC;
	}
}
