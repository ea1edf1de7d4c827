/*
 * Adds a portal block and an ItemPortalcorridor as suppliers, with sortid 28. The block can place
 * its own default state at a position.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemPortalcorridor;

@ElementsMcsmMod.ModElement.Tag
public class WorldPortalcorridor extends ElementsMcsmMod.ModElement {
	/**
	 * Typed as the nested block class. It stays null until Forge injects the block registered
	 * under this id.
	 */
	@GameRegistry.ObjectHolder("mcsm:portalcorridor_portal")
	public static final BlockCustomPortal portal = null;
	public WorldPortalcorridor(ElementsMcsmMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		// The item's registry name "portalcorridor" is set here. The block sets its own name in
		// its constructor.
		elements.items.add(() -> new ItemPortalcorridor().func_77655_b("portalcorridor").setRegistryName("portalcorridor"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("portalcorridor_portal");
			// Must keep matching the holder id "mcsm:portalcorridor_portal" above.
			setRegistryName("portalcorridor_portal");
		}

		/**
		 * Writes this block's func_176223_P() state at pos through world.func_175656_a.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
