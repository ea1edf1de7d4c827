// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): an AI task the mod gives its mobs; the engine runs it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	public EntityAILookIdle(EntityLiving entity) {
	}
}
