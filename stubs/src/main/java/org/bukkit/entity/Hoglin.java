// Bukkit API stand-in.
package org.bukkit.entity;

public interface Hoglin extends Ageable {
	boolean isImmuneToZombification();
	void setImmuneToZombification(boolean immune);
	boolean isAbleToBeHunted();
	void setIsAbleToBeHunted(boolean huntable);
}
