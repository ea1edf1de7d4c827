// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = new Item(); // AIR
	public static final Item field_151059_bz = new Item(); // FIRE_CHARGE
	public static final Item field_185160_cR = new Item(); // ELYTRA
}
