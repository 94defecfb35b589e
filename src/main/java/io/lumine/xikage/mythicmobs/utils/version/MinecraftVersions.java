/*
 * Holds version constants to pass to ServerVersion.isAfter.
 */
package io.lumine.xikage.mythicmobs.utils.version;

public final class MinecraftVersions {

	public static final Runtime.Version v1_17 = Runtime.Version.parse("1.17");
}
