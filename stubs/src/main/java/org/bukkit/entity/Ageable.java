// Stand-in for the Bukkit API: a mob with an age.
package org.bukkit.entity;

public interface Ageable extends LivingEntity {

	int getAge();

	void setAge(int age);

	boolean isBaby();

	void setBaby(boolean baby);
}
