/*
 * Boots the mod and checks its element list and registry holder fields. Every static field
 * carrying an object holder name, on eight item classes and on every element's class, must hold
 * exactly the object registered under that name.
 */
package pelberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import pelberio.item.ItemEmerald;
import pelberio.item.ItemFire;
import pelberio.item.ItemNether_2;
import pelberio.item.ItemPamadim;
import pelberio.item.ItemPortalcorridor;
import pelberio.item.ItemPumpkindime;
import pelberio.item.ItemSheep;
import pelberio.item.ItemSkycityd;

class McsmModTest {
	@Test
	void bootBuildsTheElementsInSortidOrderAndFillsTheObjectHolders() throws Exception {
		List<ElementsMcsmMod.ModElement> elements = Mcsm.boot().elements.getElements();
		// 44 elements, none with a smaller sortid than the one before; elements with equal ids may
		// come in either order.
		assertEquals(44, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, elements.get(i).getClass().getName());

		// The list is an ArrayList copy because element classes are appended below, and a
		// fixed-size Arrays.asList would reject add.
		List<Class<?>> holders = new ArrayList<>(Arrays.asList(ItemEmerald.class, ItemFire.class, ItemNether_2.class, ItemPamadim.class, ItemPortalcorridor.class,
				ItemPumpkindime.class, ItemSheep.class, ItemSkycityd.class));
		elements.forEach(element -> holders.add(element.getClass()));
		int filled = 0;
		for (Class<?> holder : holders)
			for (Field field : holder.getDeclaredFields()) {
				GameRegistry.ObjectHolder name = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (name == null)
					continue;
				ResourceLocation key = new ResourceLocation(name.value());
				// The field's type picks the registry: Block types are looked up among blocks, and
				// everything else among items.
				Object registered = Block.class.isAssignableFrom(field.getType()) ? ForgeRegistries.BLOCKS.getValue(key) : ForgeRegistries.ITEMS.getValue(key);
				// field.get(null) works because holder fields are static. A null holder passes
				// only when nothing is registered under its name.
				assertSame(registered, field.get(null), field.toString());
				filled += registered == null ? 0 : 1;
			}
		// A registered entry that no holder reaches, or a holder left null, brings filled below
		// the registries' total.
		assertEquals(ForgeRegistries.BLOCKS.getValues().size() + ForgeRegistries.ITEMS.getValues().size() - 1, filled); // the redstone heart's item is the block's
		assertEquals(10, ForgeRegistries.ENTITIES.getValues().size());
	}
}
