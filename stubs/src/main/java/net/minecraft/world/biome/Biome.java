// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a biome; the stand-in has no terrain.
package net.minecraft.world.biome;

public abstract class Biome {
}
