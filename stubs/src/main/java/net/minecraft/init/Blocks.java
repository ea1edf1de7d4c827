// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the vanilla blocks the mod names, with the items Minecraft gives them.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a); // AIR
	public static final Block field_150480_ab = new Block(Material.field_151581_o); // FIRE, which has no item
	public static final Block field_180397_cI = new Block(Material.field_151576_e); // PRISMARINE

	static {
		new ItemBlock(field_180397_cI);
	}
}
