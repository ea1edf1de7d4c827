/*
 * Defines and registers one item, amuletoftheorden, as a mod element. initElements queues a
 * supplier that builds ItemCustom, and Forge later injects the registered instance into the static
 * field. registerModels then binds that instance to its inventory model on the client. ItemCustom
 * only fixes constants in its constructor and returns constants from its overrides.
 */
package pelberio.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodetools;

@ElementsMcsmMod.ModElement.Tag
public class ItemAmuletoftheOrden extends ElementsMcsmMod.ModElement {
	/**
	 * Forge's object holder injection fills this with the item registered as
	 * mcsm:amuletoftheorden; registerModels reads it, so registration has to have happened first.
	 */
	@GameRegistry.ObjectHolder("mcsm:amuletoftheorden")
	public static final Item block = null;
	public ItemAmuletoftheOrden(ElementsMcsmMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The lambda defers building ItemCustom until the supplier stored in elements.items is
		// called, so each call yields a new instance.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:amuletoftheorden", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The constructor sets fixed values: 0 to func_77656_e, 1 to field_77777_bU, the same
			// string to func_77655_b and setRegistryName, then the creative tab.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("amuletoftheorden");
			setRegistryName("amuletoftheorden");
			func_77637_a(TabStorymodetools.tab);
		}

		/**
		 * These overrides ignore their stack and state arguments and return the constants 0, 0, 1F
		 * and, client-only, true.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack stack) {
			return true;
		}

	}

}
