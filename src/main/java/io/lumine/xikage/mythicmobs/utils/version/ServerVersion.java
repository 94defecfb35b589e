package io.lumine.xikage.mythicmobs.utils.version;

import org.bukkit.Bukkit;

public final class ServerVersion {

	public static boolean isAfter(int[] version) {
		String[] parts = Bukkit.getBukkitVersion().split("-")[0].split("\\.");
		for (int i = 0; i < version.length; i++) {
			int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
			if (part != version[i]) {
				return part > version[i];
			}
		}
		return false;
	}
}
