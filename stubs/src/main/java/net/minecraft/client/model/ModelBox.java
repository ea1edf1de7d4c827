// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a box of a model part; its vertices are the engine's.
package net.minecraft.client.model;

public class ModelBox {
	/**
	 * Builds no vertices or quads, unlike Minecraft's box.
	 */
	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	}
}
