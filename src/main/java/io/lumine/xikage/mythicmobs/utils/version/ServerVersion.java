package io.lumine.xikage.mythicmobs.utils.version;

import org.bukkit.Bukkit;

public final class ServerVersion {

	public static boolean isAfter(Runtime.Version version) {
		// Keeps the part before the first dash and strips trailing .0 groups, so 1.17.0-R0.1
		// becomes 1.17. The comparison is strictly greater, so an equal version returns false.
		return Runtime.Version.parse(Bukkit.getBukkitVersion().split("-")[0].replaceAll("(\\.0)+$", "")).compareTo(version) > 0;
	}
}
