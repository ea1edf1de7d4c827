/*
 * Adds one sword item with its own tool material and maps its inventory model, with sortid 127.
 */
package pelberio.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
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
public class ItemAdminSword extends ElementsMcsmMod.ModElement {
	/**
	 * Holds an Item despite its name. It stays null until Forge injects the item registered as
	 * "mcsm:adminsword".
	 */
	@GameRegistry.ObjectHolder("mcsm:adminsword")
	public static final Item block = null;
	public ItemAdminSword(ElementsMcsmMod instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		// The material is made inside the supplier, so every run of the supplier calls
		// addToolMaterial with "ADMINSWORD" again.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("ADMINSWORD", 100000, 100000, 100F, 196f, 100)).func_77655_b("adminsword")
				.setRegistryName("adminsword").func_77637_a(TabStorymodeweapons.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Uses the injected field, so this relies on the item having been registered before model
		// registration.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:adminsword", "inventory"));
	}
}
