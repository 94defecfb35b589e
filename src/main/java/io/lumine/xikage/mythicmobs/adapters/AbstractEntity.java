package io.lumine.xikage.mythicmobs.adapters;

import org.bukkit.entity.LivingEntity;

public class AbstractEntity {

	private final LivingEntity entity;

	public AbstractEntity(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getBukkitEntity() {
		return entity;
	}
}
