/*
 * Registers the sheep world's portal block, named sheep_portal, and the ItemSheep item, named
 * sheep. initElements only queues suppliers, and Forge fills the static portal field from the
 * mcsm:sheep_portal entry once that block is registered.
 */
package pelberio.world;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemSheep;

@ElementsMcsmMod.ModElement.Tag
public class WorldSheep extends ElementsMcsmMod.ModElement {
	/**
	 * The field stays null until that injection, so read it only after the mod has booted, as
	 * PortalIgnitersTest does.
	 */
	@GameRegistry.ObjectHolder("mcsm:sheep_portal")
	public static final BlockCustomPortal portal = null;
	public WorldSheep(ElementsMcsmMod instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomPortal());
		elements.items.add(() -> new ItemSheep().func_77655_b("sheep").setRegistryName("sheep"));
	}

	public static class BlockCustomPortal extends Block {
		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("sheep_portal");
			setRegistryName("sheep_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
