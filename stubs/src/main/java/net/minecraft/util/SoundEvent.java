// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): sound events and the registry of the vanilla ones the mod names.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	static {
		for (String name : new String[]{"entity.generic.hurt", "entity.generic.death"})
			field_187505_a.func_82595_a(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
	}

	/**
	 * Drops the name; Minecraft keeps it.
	 */
	public SoundEvent(ResourceLocation soundName) {
	}
}
