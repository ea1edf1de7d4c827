/*
 * Spawns one EntityDamagedPrismarinCollos.EntityCustom at integer coordinates in a given world.
 * All inputs are read from a map keyed by "x", "y", "z" and "world".
 */
package pelberio.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import pelberio.ElementsMcsmMod;
import pelberio.entity.EntityDamagedPrismarinCollos;

@ElementsMcsmMod.ModElement.Tag
public class ProcedurePrismarinCollosEntityDies extends ElementsMcsmMod.ModElement {
	public ProcedurePrismarinCollosEntityDies(ElementsMcsmMod instance) {
		super(instance, 83);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing key prints an error and returns before any cast. Nothing spawns unless all
		// four keys are present.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PrismarinCollosEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PrismarinCollosEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PrismarinCollosEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PrismarinCollosEntityDies!");
			return;
		}
		// The coordinate values must be Integer. A value of another boxed type fails here with
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The entity is spawned only when field_72995_K is false.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityDamagedPrismarinCollos.EntityCustom(world);
			// Yaw is nextFloat() * 360F, so it lies in [0, 360); a draw of 0.5 gives 180. Pitch
			// stays 0.
			entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_72838_d(entityToSpawn);
		}
	}
}
