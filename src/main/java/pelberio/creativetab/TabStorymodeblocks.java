/*
 * Holds one creative tab in a static field that initElements builds under the key
 * tabstorymodeblocks, so tab stays null until that call. The tab shows a search bar, and
 * item_search.png is passed to func_78025_a, whose result is stored.
 */
package pelberio.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.block.BlockRedstoneHeart;

@ElementsMcsmMod.ModElement.Tag
public class TabStorymodeblocks extends ElementsMcsmMod.ModElement {

	public static CreativeTabs tab;

	public TabStorymodeblocks(ElementsMcsmMod instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabstorymodeblocks") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item stack on each call, reading BlockRedstoneHeart.block at
				// that moment.
				return new ItemStack(BlockRedstoneHeart.block, 1);
			}

			@SideOnly(Side.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}

}
