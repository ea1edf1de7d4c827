/*
 * Adds a portal block and an ItemNether_2 as suppliers, with sortid 30. The block can place its
 * own default state at a position.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemNether_2;

@ElementsMcsmMod.ModElement.Tag
public class WorldNether_2 extends ElementsMcsmMod.ModElement {
	/**
	 * Typed as the nested block class. It stays null until Forge injects the block registered
	 * under this id.
	 */
	@GameRegistry.ObjectHolder("mcsm:nether_2_portal")
	public static final BlockCustomPortal portal = null;
	public WorldNether_2(ElementsMcsmMod instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		// The item's registry name "nether_2" is set here. The block sets its own name in its
		// constructor.
		elements.items.add(() -> new ItemNether_2().func_77655_b("nether_2").setRegistryName("nether_2"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("nether_2_portal");
			// Must keep matching the holder id "mcsm:nether_2_portal" above.
			setRegistryName("nether_2_portal");
		}

		/**
		 * Writes this block's func_176223_P() state at pos through world.func_175656_a.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
