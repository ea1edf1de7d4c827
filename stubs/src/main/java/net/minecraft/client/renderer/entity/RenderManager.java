// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): what entity renderers are made with; rendering is the engine's.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
