/*
 * Adds one sword item, built as an anonymous ItemSword subclass with its own tool material, and
 * maps its inventory model. Its sortid of 3 places it early in the element order.
 */
package pelberio.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodeweapons;

@ElementsMcsmMod.ModElement.Tag
public class ItemCommandSword extends ElementsMcsmMod.ModElement {
	/**
	 * Null until Forge injects the item registered as "mcsm:commandsword".
	 */
	@GameRegistry.ObjectHolder("mcsm:commandsword")
	public static final Item block = null;
	public ItemCommandSword(ElementsMcsmMod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The parentheses make func_77637_a apply to the result of setRegistryName rather than
		// inside the anonymous class.
		elements.items.add(() -> (new ItemSword(EnumHelper.addToolMaterial("COMMANDSWORD", 100000, 100000, 100F, 96f, 100)) {
			// Client only. Returns true for every stack, whatever it contains.
			@SideOnly(Side.CLIENT)
			public boolean func_77636_d(ItemStack stack) {
				return true;
			}

		}.func_77655_b("commandsword").setRegistryName("commandsword")).func_77637_a(TabStorymodeweapons.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Relies on the field having been injected before model registration.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:commandsword", "inventory"));
	}
}
