/*
 * Adds the skycityd portal block and the ItemSkycityd item to the element lists as suppliers,
 * which build them only when called. After registration, Forge sets the portal field from the
 * mcsm:skycityd_portal entry.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemSkycityd;

@ElementsMcsmMod.ModElement.Tag
public class WorldSkycityd extends ElementsMcsmMod.ModElement {
	@GameRegistry.ObjectHolder("mcsm:skycityd_portal")
	public static final BlockCustomPortal portal = null;
	public WorldSkycityd(ElementsMcsmMod instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		elements.items.add(() -> new ItemSkycityd().func_77655_b("skycityd").setRegistryName("skycityd"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("skycityd_portal");
			setRegistryName("skycityd_portal");
		}

		/**
		 * Sets pos to this block's func_176223_P state through world.func_175656_a, without
		 * checking what stands there first.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
