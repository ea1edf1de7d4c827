// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): the server world; scheduled tasks run at once, as the stand-in has one thread.
package net.minecraft.world;

public class WorldServer extends World {
	public WorldServer() {
		super(false);
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}
}
