// Bukkit API stand-in.
package org.bukkit.entity;

public interface Ageable extends LivingEntity {
	int getAge();
	void setAge(int age);
	boolean isBaby();
	void setBaby(boolean baby);
}
