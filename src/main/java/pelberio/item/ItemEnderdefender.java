/*
 * Adds one chest-slot armor item that uses a material created in initElements, and maps its
 * inventory model. Its sortid is 14.
 */
package pelberio.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodearmor;

@ElementsMcsmMod.ModElement.Tag
public class ItemEnderdefender extends ElementsMcsmMod.ModElement {
	/**
	 * Null until Forge injects the item registered as "mcsm:enderdefenderbody". Its name has to
	 * match the registry name set in the supplier.
	 */
	@GameRegistry.ObjectHolder("mcsm:enderdefenderbody")
	public static final Item body = null;
	public ItemEnderdefender(ElementsMcsmMod instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// The material is created once per initElements call and captured by the supplier. Every
		// item the supplier builds shares this one material. The four-value array and the other
		// numbers are passed through as given.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("ENDERDEFENDER", "mcsm:enderdefender", 25, new int[]{2, 5, 6, 2}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// The second ItemArmor argument is 0. This element only covers the CHEST slot.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("enderdefenderbody").setRegistryName("enderdefenderbody").func_77637_a(TabStorymodearmor.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only variant mapped.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("mcsm:enderdefenderbody", "inventory"));
	}
}
