/*
 * Checks the mod's items after boot: which creative tab each item sits on and which item each tab
 * shows, the command tools' and swords' figures, the amulet, and the armor pieces' slots and
 * figures. Each test hands expected values to a small assert helper and reaches every item through
 * static holder fields that boot fills in.
 */
package pelberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import pelberio.block.BlockRedstoneHeart;
import pelberio.creativetab.TabStorymodearmor;
import pelberio.creativetab.TabStorymodeblocks;
import pelberio.creativetab.TabStorymodetools;
import pelberio.creativetab.TabStorymodeweapons;
import pelberio.item.ItemAdminSword;
import pelberio.item.ItemAmuletoftheOrden;
import pelberio.item.ItemCommandHoe;
import pelberio.item.ItemCommandPickaxe;
import pelberio.item.ItemCommandShovel;
import pelberio.item.ItemCommandSword;
import pelberio.item.ItemCorrupRedstoneChip;
import pelberio.item.ItemEnderdefender;
import pelberio.item.ItemPortalAtlas;
import pelberio.item.ItemPortalAtlasClosed;
import pelberio.item.ItemPumpkin;
import pelberio.item.ItemRedstone;
import pelberio.item.ItemSpecialflintandsteel;
import pelberio.item.ItemStructureSwpanOrden;

class ItemsTest {
	@BeforeAll
	static void boot() throws Exception {
		Mcsm.boot();
	}

	@Test
	void creativeTabsShowTheirIconsAndHoldTheirItems() {
		// The array must hold four entries in total, so a tab added anywhere changes this count.
		assertEquals(4, CreativeTabs.field_78032_a.length);
		assertTab(TabStorymodearmor.tab, "tabstorymodearmor", ItemEnderdefender.body);
		// The blocks tab's icon is the item form of the redstone heart block, obtained through
		// Item.func_150898_a.
		assertTab(TabStorymodeblocks.tab, "tabstorymodeblocks", Item.func_150898_a(BlockRedstoneHeart.block));
		assertTab(TabStorymodetools.tab, "tabstorymodetools", ItemCommandPickaxe.block);
		assertTab(TabStorymodeweapons.tab, "tabstorymodeweapons", ItemCommandSword.block);
		// These are tools-tab members besides its icon, and each must also report 1 from
		// func_77639_j.
		for (Item item : Arrays.asList(ItemStructureSwpanOrden.block, ItemPortalAtlas.block, ItemPortalAtlasClosed.block, ItemSpecialflintandsteel.block)) {
			assertSame(TabStorymodetools.tab, item.func_77640_w());
			assertEquals(1, item.func_77639_j());
		}
		// The weapons tab also holds three helmets, so not every armor item belongs to the armor
		// tab.
		for (Item item : Arrays.asList(ItemAdminSword.block, ItemRedstone.helmet, ItemCorrupRedstoneChip.helmet, ItemPumpkin.helmet))
			assertSame(TabStorymodeweapons.tab, item.func_77640_w());
	}

	/**
	 * Checks both directions: the tab's func_78016_d stack holds the icon item, and that item
	 * names the tab back through func_77640_w. assertNotNull comes first so that an unset holder
	 * fails plainly instead of as a mismatch.
	 */
	private static void assertTab(CreativeTabs tab, String label, Item icon) {
		assertEquals(label, tab.func_78013_b());
		assertNotNull(icon);
		assertSame(icon, tab.func_78016_d().func_77973_b());
		assertSame(tab, icon.func_77640_w());
		assertTrue(tab.hasSearchBar());
		assertEquals("item_search.png", tab.func_78015_f());
	}

	@Test
	void commandToolsAndSwordsTakeTheirMaterialsFigures() throws Exception {
		assertTool(ItemCommandPickaxe.block, "pickaxe", "spade");
		assertTool(ItemCommandShovel.block, "spade", "hoe");
		assertTool(ItemCommandHoe.block, "hoe", "pickaxe");
		// These figures are read by reflection and come back as boxed Float, so the literals are
		// floats; a plain 100 would box to Integer and never be equal.
		assertEquals(100F, Mcsm.get(ItemCommandPickaxe.block, "field_77864_a"));
		assertEquals(97F, Mcsm.get(ItemCommandPickaxe.block, "field_77865_bY"));
		assertEquals(7.8F, Mcsm.get(ItemCommandPickaxe.block, "field_185065_c"));
		// 13.8 has no exact float form, so this comparison casts the boxed value and allows a
		// tolerance.
		assertEquals(13.8F, (float) Mcsm.get(ItemCommandShovel.block, "field_77865_bY"), 1e-5F);
		assertEquals(96F, Mcsm.get(ItemCommandShovel.block, "field_185065_c"));

		ItemSword commandSword = (ItemSword) ItemCommandSword.block;
		assertEquals(99F, commandSword.func_150931_i());
		assertEquals(100000, commandSword.func_77612_l());
		// func_77636_d is true for the command sword but false for the admin sword.
		assertTrue(commandSword.func_77636_d(new ItemStack(commandSword)));
		ItemSword adminSword = (ItemSword) ItemAdminSword.block;
		assertEquals(199F, adminSword.func_150931_i());
		assertFalse(adminSword.func_77636_d(new ItemStack(adminSword)));
	}

	/**
	 * Each tool answers only for its own class: 100000 for toolClass and -1 for otherClass. The
	 * three calls rotate the classes (pickaxe/spade, spade/hoe, hoe/pickaxe), so each class is
	 * also tried once as the wrong one.
	 */
	private static void assertTool(Item tool, String toolClass, String otherClass) {
		ItemStack stack = new ItemStack(tool);
		assertEquals(Collections.singleton(toolClass), tool.getToolClasses(stack));
		assertEquals(100000, tool.getHarvestLevel(stack, toolClass, null, null));
		assertEquals(-1, tool.getHarvestLevel(stack, otherClass, null, null));
		assertEquals(100000, tool.func_77612_l());
		assertEquals(1, tool.func_77639_j());
		assertTrue(tool.func_77636_d(stack));
	}

	@Test
	void amuletOfTheOrdenIsASingleUnbreakableGlintingItem() {
		Item amulet = ItemAmuletoftheOrden.block;
		ItemStack stack = new ItemStack(amulet);
		assertEquals(1, amulet.func_77639_j());
		// The amulet must answer 1F against this block's default state.
		assertEquals(1F, amulet.func_150893_a(stack, Blocks.field_180397_cI.func_176223_P()));
		assertEquals(0, amulet.func_77619_b());
		assertEquals(0, amulet.func_77626_a(stack));
		assertTrue(amulet.func_77636_d(stack));
		// A 1000-point func_77972_a call with no entity must leave the stack non-empty and its
		// func_77952_i reading at 0.
		stack.func_77972_a(1000, null);
		assertFalse(stack.func_190926_b());
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	void armorPiecesTakeTheirSlotsFiguresFromTheirMaterials() {
		// The durability figure is the slot's base times the material's factor: 11 for a head
		// piece times 200 gives 2200 here, and 16 for the chest piece times 25 gives 400.
		assertArmor(ItemRedstone.helmet, EntityEquipmentSlot.HEAD, 2, 11 * 200, 5F);
		assertArmor(ItemCorrupRedstoneChip.helmet, EntityEquipmentSlot.HEAD, 2, 11 * 25, 0F);
		assertArmor(ItemPumpkin.helmet, EntityEquipmentSlot.HEAD, 2, 11 * 25, 0F);
		assertArmor(ItemEnderdefender.body, EntityEquipmentSlot.CHEST, 6, 16 * 25, 0F);
	}

	/**
	 * The slot, reduction and toughness are read from public ItemArmor fields; only durability
	 * goes through func_77612_l.
	 */
	private static void assertArmor(Item item, EntityEquipmentSlot slot, int reduction, int durability, float toughness) {
		ItemArmor armor = (ItemArmor) item;
		assertSame(slot, armor.field_77881_a);
		assertEquals(reduction, armor.field_77879_b);
		assertEquals(durability, armor.func_77612_l());
		assertEquals(toughness, armor.field_189415_e);
		assertEquals(1, armor.func_77639_j());
	}
}
