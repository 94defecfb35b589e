package io.lumine.xikage.mythicmobs.utils.version;

public final class MinecraftVersions {

	public static final int[] v1_17 = {1, 17, 0};
}
