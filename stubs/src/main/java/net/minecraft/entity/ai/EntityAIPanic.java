// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): an AI task the mod gives its mobs; the engine runs it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
	public EntityAIPanic(EntityCreature creature, double speed) {
	}
}
