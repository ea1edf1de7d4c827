/*
 * Registers a shovel, commandshovel, on a tool material with very large numbers. It overrides
 * field_185065_c after construction, reports only the spade tool class, and returns true from the
 * client-only func_77636_d for any stack. initElements queues the item's supplier, and
 * registerModels binds the inventory model to the field Forge injects.
 */
package pelberio.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodetools;

@ElementsMcsmMod.ModElement.Tag
public class ItemCommandShovel extends ElementsMcsmMod.ModElement {
	@GameRegistry.ObjectHolder("mcsm:commandshovel")
	public static final Item block = null;
	public ItemCommandShovel(ElementsMcsmMod instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// Material arguments in EnumHelper.addToolMaterial order: harvest level 100000, 100000
		// uses, efficiency 100, damage 12.3 and enchantability 100.
		elements.items.add(() -> (new ItemSpade(EnumHelper.addToolMaterial("COMMANDSHOVEL", 100000, 100000, 100F, 12.3f, 100)) {
			{
				// Runs after the ItemSpade constructor, so 96f replaces whatever value that
				// constructor put in field_185065_c.
				this.field_185065_c = 96f;
			}
			public Set<String> getToolClasses (ItemStack stack) {
				// The result is the single class name "spade"; the map's value 100000 never
				// reaches the caller.
				return new HashMap<String, Integer>() {{put("spade", 100000);}}.keySet();
			}

			@SideOnly(Side.CLIENT)
			public boolean func_77636_d(ItemStack stack) {
				return true;
			}

		}.func_77655_b("commandshovel").setRegistryName("commandshovel")).func_77637_a(TabStorymodetools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:commandshovel", "inventory"));
	}
}
