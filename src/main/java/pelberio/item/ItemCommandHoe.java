/*
 * Registers a hoe, commandhoe, built on a tool material with very large numbers. It reports only
 * the hoe tool class and returns true from the client-only func_77636_d for every stack.
 * initElements queues a supplier for the item, and registerModels attaches its inventory model
 * once Forge has injected it into the static field.
 */
package pelberio.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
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
public class ItemCommandHoe extends ElementsMcsmMod.ModElement {
	@GameRegistry.ObjectHolder("mcsm:commandhoe")
	public static final Item block = null;
	public ItemCommandHoe(ElementsMcsmMod instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// EnumHelper.addToolMaterial takes name, harvest level, max uses, efficiency, damage and
		// enchantability: here harvest level 100000, 100000 uses, efficiency 100, damage 10.3 and
		// enchantability 100. The material is created inside the lambda, so it is made each time
		// the supplier runs.
		elements.items.add(() -> (new ItemHoe(EnumHelper.addToolMaterial("COMMANDHOE", 100000, 100000, 100F, 10.3f, 100)) {
			public Set<String> getToolClasses (ItemStack stack) {
				// The map only serves to build a one-element set, {"hoe"}; keySet drops its value
				// 100000, and the answer is the same for every stack.
				return new HashMap<String, Integer>() {{put("hoe", 100000);}}.keySet();
			}

			@SideOnly(Side.CLIENT)
			public boolean func_77636_d(ItemStack stack) {
				return true;
			}

		}.func_77655_b("commandhoe").setRegistryName("commandhoe")).func_77637_a(TabStorymodetools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:commandhoe", "inventory"));
	}
}
