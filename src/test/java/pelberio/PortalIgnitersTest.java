/*
 * Uses each portal igniter on top of the block at GROUND and checks what appears one block higher
 * at ABOVE. This covers the emerald igniter's figures and placement, each igniter's own portal
 * block, an occupied spot, a player who may not edit, and the igniter running out of uses.
 * useOnTopOfGround puts the stack in the main hand and calls the item's use method on GROUND's
 * upper face. Each test gets a new world and player, so placed portals and the edit flag do not
 * carry over.
 */
package pelberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import pelberio.block.BlockRedstoneHeart;
import pelberio.item.ItemEmerald;
import pelberio.item.ItemFire;
import pelberio.item.ItemNether_2;
import pelberio.item.ItemPamadim;
import pelberio.item.ItemPortalcorridor;
import pelberio.item.ItemPumpkindime;
import pelberio.item.ItemSheep;
import pelberio.item.ItemSkycityd;
import pelberio.world.WorldEmerald;
import pelberio.world.WorldFire;
import pelberio.world.WorldNether_2;
import pelberio.world.WorldPamadim;
import pelberio.world.WorldPortalcorridor;
import pelberio.world.WorldPumpkindime;
import pelberio.world.WorldSheep;
import pelberio.world.WorldSkycityd;

class PortalIgnitersTest {
	private static final BlockPos GROUND = new BlockPos(3, 64, -7);
	/**
	 * One block above GROUND, the spot where a use on GROUND's upper face places the portal.
	 */
	private static final BlockPos ABOVE = new BlockPos(3, 65, -7);
	private final WorldServer world = new WorldServer();
	private final EntityPlayerMP player = new EntityPlayerMP(world);

	@BeforeAll
	static void boot() throws Exception {
		Mcsm.boot();
	}

	private EnumActionResult useOnTopOfGround(ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// The hit point (0.5, 1, 0.5) is the centre of the top face.
		return stack.func_77973_b().func_180614_a(player, world, GROUND, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	@Test
	void emeraldIgniterLightsItsPortalAboveTheBlockAndWearsOnePoint() {
		Item emerald = ItemEmerald.block;
		assertEquals(1, emerald.func_77639_j());
		assertEquals(64, emerald.func_77612_l());
		// The emerald igniter sits on no creative tab, unlike the items in ItemsTest.
		assertNull(emerald.func_77640_w());
		ItemStack stack = new ItemStack(emerald);
		assertEquals(EnumActionResult.SUCCESS, useOnTopOfGround(stack));
		assertSame(WorldEmerald.portal, world.func_180495_p(ABOVE).func_177230_c());
		// GROUND still passes the same check used later to show that nothing was placed at ABOVE.
		assertTrue(world.func_175623_d(GROUND));
		// One use raises the func_77952_i reading from 0 to 1.
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void eachIgniterLightsItsOwnWorldsPortal() {
		Map<Item, Block> portals = new LinkedHashMap<>();
		portals.put(ItemFire.block, WorldFire.portal);
		portals.put(ItemNether_2.block, WorldNether_2.portal);
		portals.put(ItemPamadim.block, WorldPamadim.portal);
		portals.put(ItemPortalcorridor.block, WorldPortalcorridor.portal);
		portals.put(ItemPumpkindime.block, WorldPumpkindime.portal);
		portals.put(ItemSheep.block, WorldSheep.portal);
		portals.put(ItemSkycityd.block, WorldSkycityd.portal);
		// Seven distinct blocks prove that no two igniters share a portal.
		assertEquals(7, new HashSet<>(portals.values()).size());
		portals.forEach((igniter, portal) -> {
			// ABOVE is reset to Blocks.field_150350_a before each use, because an occupied spot
			// keeps its block and the previous portal would stay.
			world.func_175656_a(ABOVE, Blocks.field_150350_a.func_176223_P());
			assertEquals(EnumActionResult.SUCCESS, useOnTopOfGround(new ItemStack(igniter)));
			assertSame(portal, world.func_180495_p(ABOVE).func_177230_c(), igniter.getRegistryName().toString());
		});
	}

	@Test
	void occupiedSpotIsLeftAloneButTheIgniterStillWears() {
		world.func_175656_a(ABOVE, BlockRedstoneHeart.block.func_176223_P());
		ItemStack stack = new ItemStack(ItemEmerald.block);
		// The use still returns SUCCESS and costs one point, even though the redstone heart keeps
		// its place.
		assertEquals(EnumActionResult.SUCCESS, useOnTopOfGround(stack));
		assertSame(BlockRedstoneHeart.block, world.func_180495_p(ABOVE).func_177230_c());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void playerWhoMayNotEditFailsAndNothingChanges() {
		// Clearing this ability flag makes the use return FAIL, placing nothing and leaving the
		// reading at 0.
		player.field_71075_bZ.field_75099_e = false;
		ItemStack stack = new ItemStack(ItemEmerald.block);
		assertEquals(EnumActionResult.FAIL, useOnTopOfGround(stack));
		assertTrue(world.func_175623_d(ABOVE));
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	void igniterBreaksOnceItsSixtyFourUsesAreSpent() {
		ItemStack stack = new ItemStack(ItemSheep.block);
		// After the first use the portal fills ABOVE, so the later uses take the occupied path,
		// which still costs a point each.
		for (int use = 1; use <= 64; use++)
			useOnTopOfGround(stack);
		// After 64 uses the stack remains with a reading of 64; only the 65th use empties it.
		assertFalse(stack.func_190926_b());
		assertEquals(64, stack.func_77952_i());
		useOnTopOfGround(stack);
		assertTrue(stack.func_190926_b());
	}
}
