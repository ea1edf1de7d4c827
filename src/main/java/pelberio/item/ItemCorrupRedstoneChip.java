/*
 * Creates one armor material and registers a single head-slot armor item from it,
 * corrupredstonechiphelmet, in the weapons tab. registerModels then attaches the helmet's
 * inventory model on the client. Four object holders are declared, but only the helmet is added to
 * elements.items and given a model here.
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
public class ItemCorrupRedstoneChip extends ElementsMcsmMod.ModElement {
	/**
	 * Forge injects the registered helmet here, and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("mcsm:corrupredstonechiphelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("mcsm:corrupredstonechipbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("mcsm:corrupredstonechiplegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("mcsm:corrupredstonechipboots")
	public static final Item boots = null;
	public ItemCorrupRedstoneChip(ElementsMcsmMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// Arguments in EnumHelper.addArmorMaterial order: name, texture name, durability factor
		// 25, per-slot reduction array {2, 5, 6, 2}, enchantability 9, equip sound and toughness
		// 0. The material is built once per initElements call and captured by the lambda, so every
		// helmet the supplier makes shares it.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("CORRUPREDSTONECHIP", "mcsm:orrupt_edstone_hip", 25, new int[]{2, 5, 6, 2}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Render index 0 and the HEAD slot: vanilla ItemArmor multiplies the factor 25 by the head
		// multiplier 11, giving 275 uses, and reads the reduction array at the head index 3,
		// giving 2.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("corrupredstonechiphelmet").setRegistryName("corrupredstonechiphelmet").func_77637_a(TabStorymodeweapons.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("mcsm:corrupredstonechiphelmet", "inventory"));
	}
}
