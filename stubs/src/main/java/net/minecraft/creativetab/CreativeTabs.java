// Stand-in for Minecraft 1.12.2 with Forge's additions (stubs/, not Mojang's code): every creative tab made is listed.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	private final String tabLabel;
	private String backgroundTexture = "items.png";

	public CreativeTabs(String label) {
		tabLabel = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		field_78032_a[field_78032_a.length - 1] = this;
	}

	public String func_78013_b() {
		return tabLabel;
	}

	public CreativeTabs func_78025_a(String texture) {
		backgroundTexture = texture;
		return this;
	}

	public String func_78015_f() {
		return backgroundTexture;
	}

	public abstract ItemStack func_78016_d();

	/**
	 * Always false here; Forge returns true for the built-in search tab, which this stub never
	 * creates.
	 */
	public boolean hasSearchBar() {
		return false;
	}
}
