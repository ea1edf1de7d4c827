// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a mob that walks; path-finding is the engine's.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) {
		super(world);
	}
}
