// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a stack of an item with its count and damage.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize;
	private int itemDamage;

	public ItemStack(Block block, int amount) {
		this(block, amount, 0);
	}

	public ItemStack(Block block, int amount, int meta) {
		this(Item.func_150898_a(block), amount, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int amount) {
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.item = item;
		stackSize = amount;
		// Minecraft clamps a negative meta to 0 here; this stub keeps it.
		itemDamage = meta;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public void func_190920_e(int size) {
		stackSize = size;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	/**
	 * Unlike Minecraft, there is no creative-mode or Unbreaking check here, so every point of
	 * damage lands.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (func_190926_b() || item.func_77612_l() <= 0)
			return;
		itemDamage += amount;
		if (itemDamage > item.func_77612_l()) {
			stackSize--;
			itemDamage = 0;
		}
	}
}
