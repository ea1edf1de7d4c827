// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a block state; each block here has one.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
