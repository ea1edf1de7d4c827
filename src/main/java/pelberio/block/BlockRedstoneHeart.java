/*
 * Adds one block and its matching ItemBlock as suppliers during initElements, with sortid 102. On
 * the client it maps the item's inventory model at metadata 0.
 */
package pelberio.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.creativetab.TabStorymodeblocks;

@ElementsMcsmMod.ModElement.Tag
public class BlockRedstoneHeart extends ElementsMcsmMod.ModElement {
	/**
	 * Stays null until Forge injects the registered block. The holder id must match "mcsm:" plus
	 * the registry name given in the supplier.
	 */
	@GameRegistry.ObjectHolder("mcsm:redstoneheart")
	public static final Block block = null;
	public BlockRedstoneHeart(ElementsMcsmMod instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("redstoneheart"));
		// The block field is read only when this supplier runs during item registration, after
		// block registration has filled the holder. Running the supplier earlier would pass null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("mcsm:redstoneheart", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			// The constructor sets the material and calls the listed methods with "redstoneheart",
			// 5F and the TabStorymodeblocks tab. The registry name is set by the supplier, not
			// here.
			super(Material.field_151573_f);
			func_149663_c("redstoneheart");
			func_149711_c(5F);
			func_149647_a(TabStorymodeblocks.tab);
		}
	}
}
