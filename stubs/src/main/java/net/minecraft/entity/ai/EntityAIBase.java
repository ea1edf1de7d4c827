// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): an AI task; running it (path-finding, targeting) is the engine's.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
}
