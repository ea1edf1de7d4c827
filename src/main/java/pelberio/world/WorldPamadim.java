/*
 * Adds a portal block and an ItemPamadim as suppliers, with sortid 29. The block can place its own
 * default state at a position.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemPamadim;

@ElementsMcsmMod.ModElement.Tag
public class WorldPamadim extends ElementsMcsmMod.ModElement {
	/**
	 * Typed as the nested block class. It stays null until Forge injects the block registered
	 * under this id.
	 */
	@GameRegistry.ObjectHolder("mcsm:pamadim_portal")
	public static final BlockCustomPortal portal = null;
	public WorldPamadim(ElementsMcsmMod instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		// The item's registry name "pamadim" is set here. The block sets its own name in its
		// constructor.
		elements.items.add(() -> new ItemPamadim().func_77655_b("pamadim").setRegistryName("pamadim"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("pamadim_portal");
			// Must keep matching the holder id "mcsm:pamadim_portal" above.
			setRegistryName("pamadim_portal");
		}

		/**
		 * Writes this block's func_176223_P() state at pos through world.func_175656_a.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
