/*
 * Registers one head-slot armor item, pumpkinhelmet, whose per-tick hook forwards the wearing
 * player to ProcedurePumpkinHelmetTickEvent. initElements builds the armor material and queues a
 * supplier for an anonymous ItemArmor subclass. registerModels then attaches the inventory model
 * to the injected helmet field. Body, legs and boots holders are declared, but only the helmet is
 * built here.
 */
package pelberio.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodeweapons;
import pelberio.procedure.ProcedurePumpkinHelmetTickEvent;

@ElementsMcsmMod.ModElement.Tag
public class ItemPumpkin extends ElementsMcsmMod.ModElement {
	@GameRegistry.ObjectHolder("mcsm:pumpkinhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("mcsm:pumpkinbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("mcsm:pumpkinlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("mcsm:pumpkinboots")
	public static final Item boots = null;
	public ItemPumpkin(ElementsMcsmMod instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// Material arguments in EnumHelper.addArmorMaterial order: name, texture name, durability
		// factor 25, reductions {2, 5, 6, 2}, enchantability 9, equip sound and toughness 0. It is
		// captured by the lambda, so every helmet the supplier builds shares it.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("PUMPKIN", "mcsm:hitepumppp", 25, new int[]{2, 5, 6, 2}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		// Render index 0 and the HEAD slot, so vanilla ItemArmor gives it 25 × 11 = 275 uses and
		// the head reduction entry 2.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// super runs first, so the parent's tick behaviour happens before the procedure
				// does.
				super.onArmorTick(world, entity, itemstack);
				// A fresh map is built on every tick, and only the player goes in, under the key
				// "entity", so the procedure gets no world or stack from here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);

				ProcedurePumpkinHelmetTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("pumpkinhelmet").setRegistryName("pumpkinhelmet").func_77637_a(TabStorymodeweapons.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("mcsm:pumpkinhelmet", "inventory"));
	}
}
