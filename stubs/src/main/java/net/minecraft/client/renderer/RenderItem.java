// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the item renderer; rendering is the engine's.
package net.minecraft.client.renderer;

public class RenderItem {
}
