// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): whether a player may edit the world.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75099_e = true;
}
