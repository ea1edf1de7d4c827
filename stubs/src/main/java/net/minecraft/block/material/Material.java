// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the block materials that blocks are made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(); // AIR
	public static final Material field_151576_e = new Material(); // ROCK
	public static final Material field_151573_f = new Material(); // IRON
	public static final Material field_151581_o = new Material(); // FIRE
	public static final Material field_151567_E = new Material(); // PORTAL
}
