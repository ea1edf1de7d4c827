// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the potion effects the mod gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76439_r = new Potion(); // NIGHT_VISION
	public static final Potion field_82731_v = new Potion(); // WITHER
}
