/*
 * Creates an armor material and registers a helmet made of it as one of the mod's elements, then
 * binds that helmet's inventory model on the client. initElements only queues a supplier in the
 * shared items list, and the item is built when registration runs. After that, the registry fills
 * the matching object holder field by id, so registerModels sees a non-null helmet only once
 * registration has happened.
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
import pelberio.creativetab.TabStorymodeweapons;

@ElementsMcsmMod.ModElement.Tag
public class ItemRedstone extends ElementsMcsmMod.ModElement {
	/**
	 * Null in code until the registry fills it with the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("mcsm:redstonehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("mcsm:redstonebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("mcsm:redstonelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("mcsm:redstoneboots")
	public static final Item boots = null;
	public ItemRedstone(ElementsMcsmMod instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The reduction array is read by slot index (feet, legs, chest, head), so the helmet gets
		// 2.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("REDSTONE",
				"mcsm:edstonechip", 200, new int[]{2, 5, 6, 2}, 100,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 5f);
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("redstonehelmet")
				.setRegistryName("redstonehelmet").func_77637_a(TabStorymodeweapons.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("mcsm:redstonehelmet", "inventory"));
	}
}
