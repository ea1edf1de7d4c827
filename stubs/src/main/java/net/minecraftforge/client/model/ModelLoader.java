// Stand-in for Forge 1.12.2 (stubs/, not Forge's code): keeps each item's model; getModel is the stand-in's own, for the host to read.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, ModelResourceLocation> customModels = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		// Ignores metadata; Forge keeps a model per metadata.
		customModels.put(item, model);
	}

	public static ModelResourceLocation getModel(Item item) {
		return customModels.get(item);
	}
}
