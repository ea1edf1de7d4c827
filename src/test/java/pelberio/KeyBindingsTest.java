/*
 * Drives the mod's two key bindings the way a key press reaches them: the player holds an item,
 * the binding counts a press, Forge posts a key input event, and the test then reads what the main
 * hand holds. One server player, shared by all tests and set as Minecraft's client player, carries
 * the items. Each press overwrites its main hand, so no test depends on another's leftovers.
 */
package pelberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import pelberio.item.ItemAmuletoftheOrden;
import pelberio.item.ItemEmerald;
import pelberio.item.ItemFire;
import pelberio.item.ItemNether_2;
import pelberio.item.ItemPamadim;
import pelberio.item.ItemPortalAtlas;
import pelberio.item.ItemPortalAtlasClosed;
import pelberio.item.ItemPortalcorridor;
import pelberio.item.ItemPumpkindime;
import pelberio.item.ItemSheep;
import pelberio.item.ItemSkycityd;
import pelberio.item.ItemSpecialflintandsteel;

class KeyBindingsTest {
	private static EntityPlayerMP player;

	@BeforeAll
	static void boot() throws Exception {
		Mcsm.boot();
		// The player is set into Minecraft's client player field, so code that reads that field
		// sees this player and its held item.
		player = new EntityPlayerMP(new WorldServer());
		Minecraft.func_71410_x().field_71439_g = player;
	}

	// As the game does on a key event: the binding counts the press, then Forge posts the input event.
	private static Item pressHolding(int key, Item held) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held));
		KeyBinding.func_74507_a(key);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		// Returns the item held after the event, so a swap shows up as a different item.
		return player.func_184614_ca().func_77973_b();
	}

	@Test
	void numpadOneMovesTheHeldIgniterAlongTheCycle() {
		// Nine igniters in order, with the first repeated at the end so that the last step proves
		// the cycle wraps around.
		List<Item> cycle = Arrays.asList(ItemSpecialflintandsteel.block, ItemPortalcorridor.block, ItemPamadim.block, ItemPumpkindime.block, ItemSkycityd.block,
				ItemNether_2.block, ItemFire.block, ItemSheep.block, ItemEmerald.block, ItemSpecialflintandsteel.block);
		// Each step holds the previous entry and expects the next one; the message names the step
		// that failed.
		for (int step = 1; step < cycle.size(); step++)
			assertSame(cycle.get(step), pressHolding(Keyboard.KEY_NUMPAD1, cycle.get(step - 1)), "step " + step);
	}

	@Test
	void kOpensAndClosesTheHeldPortalAtlas() {
		assertSame(ItemPortalAtlas.block, pressHolding(Keyboard.KEY_K, ItemPortalAtlasClosed.block));
		assertSame(ItemPortalAtlasClosed.block, pressHolding(Keyboard.KEY_K, ItemPortalAtlas.block));
	}

	@Test
	void keysLeaveAnyOtherHeldItemAlone() {
		assertSame(ItemAmuletoftheOrden.block, pressHolding(Keyboard.KEY_NUMPAD1, ItemAmuletoftheOrden.block));
		assertSame(ItemAmuletoftheOrden.block, pressHolding(Keyboard.KEY_K, ItemAmuletoftheOrden.block));
		// Numpad 1 leaves the open atlas alone, so each key acts only on its own items.
		assertSame(ItemPortalAtlas.block, pressHolding(Keyboard.KEY_NUMPAD1, ItemPortalAtlas.block));
	}

	@Test
	void bothKeyBindingsAreListedWithTheirKeysAndCategory() {
		// Exactly two bindings in registration order, each written as description, key code and
		// category joined by spaces.
		assertEquals(Arrays.asList("key.mcreator.numpadeins " + Keyboard.KEY_NUMPAD1 + " key.mcreator.category", "key.mcreator.lol " + Keyboard.KEY_K + " key.mcreator.category"),
				ClientRegistry.getKeyBindings().stream().map(key -> key.func_151464_g() + " " + key.func_151463_i() + " " + key.func_151466_e()).collect(Collectors.toList()));
	}
}
