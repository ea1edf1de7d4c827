/*
 * Adds a portal block and an ItemPumpkindime as suppliers, with sortid 27. The block can place its
 * own default state at a position.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemPumpkindime;

@ElementsMcsmMod.ModElement.Tag
public class WorldPumpkindime extends ElementsMcsmMod.ModElement {
	/**
	 * Typed as the nested block class. It stays null until Forge injects the block registered
	 * under this id.
	 */
	@GameRegistry.ObjectHolder("mcsm:pumpkindime_portal")
	public static final BlockCustomPortal portal = null;
	public WorldPumpkindime(ElementsMcsmMod instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		// The item's registry name "pumpkindime" is set here. The block sets its own name in its
		// constructor.
		elements.items.add(() -> new ItemPumpkindime().func_77655_b("pumpkindime").setRegistryName("pumpkindime"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("pumpkindime_portal");
			// Must keep matching the holder id "mcsm:pumpkindime_portal" above.
			setRegistryName("pumpkindime_portal");
		}

		/**
		 * Writes this block's func_176223_P() state at pos through world.func_175656_a.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
