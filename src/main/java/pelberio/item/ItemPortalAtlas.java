/*
 * Adds one plain Item built by a supplier, with sortid 110, and maps its inventory model.
 */
package pelberio.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodetools;

@ElementsMcsmMod.ModElement.Tag
public class ItemPortalAtlas extends ElementsMcsmMod.ModElement {
	/**
	 * Null until Forge injects the item registered as "mcsm:portalatlas". The id must stay equal
	 * to "mcsm:" plus the registry name in the supplier.
	 */
	@GameRegistry.ObjectHolder("mcsm:portalatlas")
	public static final Item block = null;
	public ItemPortalAtlas(ElementsMcsmMod instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// The chained calls receive 1, the name "portalatlas" and the TabStorymodetools tab. A
		// fresh Item is built on each supplier call.
		elements.items.add(() -> new Item().func_77625_d(1).func_77655_b("portalatlas").setRegistryName("portalatlas").func_77637_a(TabStorymodetools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected field, so it must run after item registration.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("mcsm:portalatlas", "inventory"));
	}
}
