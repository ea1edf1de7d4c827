/*
 * Checks the mod's nine mobs against a table of expected figures built after boot: registry id and
 * egg colours, size, experience, attributes, AI task lists, ignored damage sources, drops, boss
 * bars and renderers, along with behaviours of single mobs. spawn looks a mob up by its mcsm name,
 * places it and adds it to a world, and tasks turns an AI task list into a comparable string. Most
 * tests use the world field, which JUnit creates anew for each test method. Several rely on the
 * newest mob or projectile being the last entity in that world's list.
 */
package pelberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import pelberio.entity.EntityAdmin;
import pelberio.entity.EntityDamagedPrismarinCollos;
import pelberio.entity.EntityMagmaGolem;
import pelberio.entity.EntityPrismarinCollos;
import pelberio.entity.EntityPrismarinGuard;
import pelberio.entity.EntitySnowman;
import pelberio.entity.EntitySnowmanevil;
import pelberio.entity.EntityWitherstorm;
import pelberio.entity.EntityWitherstormeye;
import pelberio.item.ItemAdminSword;
import pelberio.item.ItemPumpkin;
import pelberio.item.ItemStructureSwpanOrden;
import pelberio.procedure.ProcedurePrismarinCollosEntityDies;
import pelberio.procedure.ProcedurePumpkinHelmetTickEvent;
import pelberio.procedure.ProcedureSnowmanEntityDies;
import pelberio.procedure.ProcedureWitherstormPlayerCollidesWithThisEntity;

class MobsTest {
	// What each mob's element sets; immune lists the sources it ignores: Fall, Cactus, Drown, Lightning, Potion, Arrow.
	private static final class Mob {
		final String name;
		final int id;
		/**
		 * The spawn egg's two colours in order, or null for a mob registered without an egg.
		 */
		final int[] egg;
		final float width, height;
		final int experience;
		final boolean fireImmune;
		final double armor, speed, health, attack;
		/**
		 * tasks and targetTasks are the strings that tasks() must build, in list order.
		 */
		final String immune, tasks, targetTasks;
		/**
		 * The one item the mob leaves when killed, or null for no drop at all.
		 */
		final Item drop;
		/**
		 * Class of the model the renderer must hold; texture is a file name under mcsm:textures/.
		 */
		final Class<?> model;
		final String texture;

		Mob(String name, int id, int[] egg, float width, float height, int experience, boolean fireImmune, double armor, double speed, double health, double attack,
				String immune, String tasks, String targetTasks, Item drop, Class<?> model, String texture) {
			this.name = name;
			this.id = id;
			this.egg = egg;
			this.width = width;
			this.height = height;
			this.experience = experience;
			this.fireImmune = fireImmune;
			this.armor = armor;
			this.speed = speed;
			this.health = health;
			this.attack = attack;
			this.immune = immune;
			this.tasks = tasks;
			this.targetTasks = targetTasks;
			this.drop = drop;
			this.model = model;
			this.texture = texture;
		}
	}

	private static List<Mob> mobs;
	private final WorldServer world = new WorldServer();

	@BeforeAll
	static void boot() throws Exception {
		Mcsm.boot();
		// The table reads booted holder fields such as ItemAdminSword.block. Building it in a
		// static initialiser would run before boot and capture nulls.
		mobs = Arrays.asList(
				new Mob("admin", 19, new int[]{-52480, -16777216}, 0.6F, 2F, 10000, true, 20, 0.3, 10000, 20, "FCDL",
						"1 Wander, 2 LookIdle, 3 AttackMelee, 7 OpenDoor", "4 NearestAttackableTarget, 5 NearestAttackableTarget, 6 HurtByTarget",
						ItemAdminSword.block, EntityAdmin.Modeladmin11.class, "admin.png"),
				new Mob("snowman", 17, new int[]{-6710887, -1}, 0.6F, 1.8F, 10000, false, 0, 0.3, 10000, 10, "FCD",
						"1 Wander, 2 LookIdle, 3 Swimming, 4 LeapAtTarget, 5 Panic", "6 HurtByTarget", null, EntitySnowman.Modelsnowman.class,
						"normaladminsnowman.png"),
				new Mob("snowmanevil", 15, null, 0.6F, 1.8F, 10000, false, 0, 0.3, 10000, 1000, "PFCDL", "1 Wander, 2 LookIdle, 1 AttackRanged",
						"3 NearestAttackableTarget, 4 NearestAttackableTarget, 5 HurtByTarget", ItemAdminSword.block, EntitySnowmanevil.Modelsnowgolem_admin.class,
						"eviladminsnowman.png"),
				new Mob("witherstorm", 1, null, 6F, 10F, 1000, true, 10, 0.3, 1000, 10, "APFCDL", "1 Wander, 2 LookIdle, 3 Swimming, 4 LeapAtTarget, 5 AttackMelee",
						"6 NearestAttackableTarget, 7 HurtByTarget", ItemStructureSwpanOrden.block, EntityWitherstorm.ModelWitherstorm.class, "itherstorm2.png"),
				new Mob("witherstormeye", 3, null, 0.6F, 2F, 5, true, 6, 1, 10, 6, "PFCDL", "1 Wander, 2 LookIdle, 3 Swimming, 4 LeapAtTarget, 7 AttackMelee",
						"5 NearestAttackableTarget, 6 HurtByTarget", null, EntityWitherstormeye.ModelOh.class, "itherstorm.png"),
				new Mob("prismaringuard", 7, new int[]{-16711885, -13408768}, 0.6F, 1.8F, 9000, true, 100, 0.3, 9000, 100, "CDL",
						"1 Wander, 2 LookIdle, 4 AttackMelee, 6 BreakDoor", "3 HurtByTarget, 5 NearestAttackableTarget", Item.func_150898_a(Blocks.field_180397_cI),
						EntityPrismarinGuard.Modelprismarinsoldier100.class, "prismarinsoldier.png"),
				new Mob("prismarincollos", 11, new int[]{-16737895, -16711681}, 4F, 50F, 10000, false, 30, 0.3, 10000, 30, "PFCDL",
						"1 Wander, 2 LookIdle, 5 BreakDoor", "3 NearestAttackableTarget, 4 HurtByTarget", null, EntityPrismarinCollos.Modelprismarinadmin.class,
						"bigadmin.png"),
				new Mob("damagedprismarincollos", 13, new int[]{-13369345, -154}, 4F, 50F, 10000, false, 100, 0.3, 10000, 100, "FDL",
						"1 Wander, 2 LookIdle, 5 BreakDoor", "3 NearestAttackableTarget, 4 HurtByTarget", Items.field_185160_cR,
						EntityDamagedPrismarinCollos.Modelprismarinadmin.class, "lagadmin.png"),
				new Mob("magmagolem", 9, new int[]{-10092544, -6750208}, 0.5F, 2.5F, 1000, true, 0, 0.1, 1000, 3, "FCL",
						"1 Wander, 2 LookIdle, 3 BreakDoor", "4 HurtByTarget, 5 NearestAttackableTarget", Items.field_151059_bz, EntityMagmaGolem.Modelmagmagolem.class,
						"magmagolem.png"));
	}

	private static EntityLiving spawn(String name, World world, double x, double y, double z) {
		// newInstance builds the entity from its registry entry. The cast limits spawn to living
		// mobs, which excludes the arrow entity.
		EntityLiving mob = (EntityLiving) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mcsm", name)).newInstance(world);
		mob.func_70012_b(x, y, z, 0F, 0F);
		world.func_72838_d(mob);
		return mob;
	}

	private static String tasks(EntityAITasks tasks) {
		// Each entry becomes its number and its AI class name with the first 8 characters cut, so
		// EntityAIWander at 1 reads "1 Wander". List order is kept, which is why the evil
		// snowman's "1 AttackRanged" follows "2 LookIdle".
		return tasks.field_75782_a.stream().map(entry -> entry.field_75731_b + " " + entry.field_75733_a.getClass().getSimpleName().substring(8))
				.collect(Collectors.joining(", "));
	}

	@Test
	void eachMobIsRegisteredAndSpawnsWithItsFigures() throws Exception {
		for (Mob m : mobs) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mcsm", m.name));
			assertEquals(m.id, entry.getNetworkId(), m.name);
			EntityList.EntityEggInfo egg = entry.getEgg();
			// Checks presence first, then compares both colours as text so that a mismatch prints
			// both pairs.
			assertEquals(m.egg == null, egg == null, m.name);
			if (egg != null)
				assertEquals(Arrays.toString(m.egg), Arrays.toString(new int[]{egg.field_75611_b, egg.field_75612_c}), m.name);

			EntityLiving mob = spawn(m.name, world, 0, 64, 0);
			assertEquals(m.width, mob.field_70130_N, m.name);
			assertEquals(m.height, mob.field_70131_O, m.name);
			// The reflected value is a boxed Integer, compared by equals with the table's int.
			assertEquals(m.experience, Mcsm.get(mob, "field_70728_aV"), m.name);
			assertEquals(m.fireImmune, mob.func_70045_F(), m.name);
			// These four flag checks must hold the same way for every mob.
			assertTrue(mob.func_104002_bU(), m.name);
			assertFalse((Boolean) Mcsm.call(mob, "func_70692_ba"), m.name);
			assertFalse(mob.func_175446_cd(), m.name);
			assertFalse(mob.func_184222_aU(), m.name);
			assertEquals(m.armor, mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), m.name);
			assertEquals(m.speed, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), m.name);
			assertEquals(m.health, mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(), m.name);
			assertEquals(m.attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), m.name);
			assertEquals(Math.min(m.health, 1024), mob.func_110138_aP(), m.name); // Minecraft caps max health at 1024
			// A fresh mob starts at full health, so its current health equals the capped maximum;
			// for the admin, that is 1024, not 10000.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), m.name);
			assertEquals(m.tasks, tasks(mob.field_70714_bg), m.name);
			assertEquals(m.targetTasks, tasks(mob.field_70715_bh), m.name);
		}
		// Nine mobs plus the evil snowman's arrow entity make ten registry entries.
		assertEquals(10, ForgeRegistries.ENTITIES.getValues().size());
		assertSame(EntitySnowmanevil.EntityArrowCustom.class, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mcsm:entitybulletsnowmanevil")).getEntityClass());
	}

	@Test
	void adminWieldsAnAdminSwordInEachHand() {
		EntityLiving admin = spawn("admin", world, 0, 64, 0);
		assertSame(ItemAdminSword.block, admin.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
		assertSame(ItemAdminSword.block, admin.func_184582_a(EntityEquipmentSlot.OFFHAND).func_77973_b());
	}

	@Test
	void eachMobIgnoresExactlyItsListedDamageSources() {
		// G appears in no immune string, so every mob takes it; the other letters match the
		// table's immune codes.
		Map<Character, DamageSource> sources = new HashMap<>();
		sources.put('F', DamageSource.field_76379_h);
		sources.put('C', DamageSource.field_76367_g);
		sources.put('D', DamageSource.field_76369_e);
		sources.put('L', DamageSource.field_180137_b);
		// The potion and arrow sources come from fresh projectiles with a null shooter.
		sources.put('P', DamageSource.func_76354_b(new EntityPotion(world), null));
		sources.put('A', DamageSource.func_76353_a(new EntityTippedArrow(world), null));
		sources.put('G', DamageSource.field_76377_j);
		for (Mob m : mobs) {
			EntityLiving mob = spawn(m.name, world, 0, 64, 0);
			// A hit must land exactly when its letter is absent from immune. The map's order does
			// not matter.
			sources.forEach((kind, source) -> assertEquals(m.immune.indexOf(kind) < 0, mob.func_70097_a(source, 1F), m.name + " " + kind));
			// Each landed hit costs 1 point. The admin ignores four of the seven sources, so it
			// ends at 1024 - 3 = 1021. This relies on immune letters being distinct and all
			// present in the map.
			assertEquals(mob.func_110138_aP() - (sources.size() - m.immune.length()), mob.func_110143_aJ(), m.name);
		}
	}

	@Test
	void eachMobDropsItsItemWhenKilled() {
		for (Mob m : mobs) {
			// A new world for each mob keeps earlier mobs' drops out of this one's list.
			WorldServer world = new WorldServer();
			EntityLiving mob = spawn(m.name, world, 4.5, 70, -2.5);
			// 100000 exceeds every table health, so one hit of a source no mob ignores kills.
			assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 100000F), m.name);
			assertEquals(0F, mob.func_110143_aJ(), m.name);
			List<Item> drops = world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d().func_77973_b())
					.collect(Collectors.toList());
			// The world must hold exactly one item entity of the listed kind, or none; a second or
			// stray item fails.
			assertEquals(m.drop == null ? Collections.emptyList() : Collections.singletonList(m.drop), drops, m.name);
			// Once dead, the mob takes no further damage.
			assertFalse(mob.func_70097_a(DamageSource.field_76377_j, 1F), m.name);
		}
	}

	@Test
	void eachMobsBossBarFollowsItsHealthAndTheTrackingPlayers() throws Exception {
		EntityPlayerMP player = new EntityPlayerMP(world);
		for (Mob m : mobs) {
			EntityLiving mob = spawn(m.name, world, 0, 64, 0);
			// The bar is read by reflection from the field named bossInfo.
			BossInfoServer bar = (BossInfoServer) Mcsm.get(mob, "bossInfo");
			mob.func_184178_b(player);
			assertEquals(Collections.singletonList(player), Arrays.asList(bar.func_186757_c().toArray()), m.name);
			// A quarter of the maximum leaves three quarters: the admin's 1024 loses 256 and keeps
			// 768, and the witherstorm eye's 10 loses 2.5 and keeps 7.5, both 0.75.
			mob.func_70097_a(DamageSource.field_76377_j, mob.func_110138_aP() / 4);
			// One tick runs before the bar's value is read.
			mob.func_70071_h_();
			assertEquals(0.75F, bar.func_186738_f(), 1e-6F, m.name);
			mob.func_184203_c(player);
			assertTrue(bar.func_186757_c().isEmpty(), m.name);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachMobHasItsRendererModelAndTexture() throws Exception {
		Map<Class<? extends Entity>, Render<? extends Entity>> renders = new HashMap<>();
		// Fills renders from the rendering registry; ten entries cover the nine mobs and the
		// arrow.
		RenderingRegistry.loadEntityRenderers(new RenderManager(), renders);
		assertEquals(10, renders.size());
		for (Mob m : mobs) {
			EntityLiving mob = spawn(m.name, world, 0, 64, 0);
			RenderLiving<?> render = (RenderLiving<?>) renders.get(mob.getClass());
			assertSame(m.model, render.func_177087_b().getClass(), m.name);
			// func_110775_a is protected, so Mcsm.call invokes it with the mob as its one
			// argument.
			assertEquals(new ResourceLocation("mcsm:textures/" + m.texture), Mcsm.call(render, "func_110775_a", mob));
		}
		RenderSnowball<EntitySnowmanevil.EntityArrowCustom> arrow = (RenderSnowball<EntitySnowmanevil.EntityArrowCustom>) renders
				.get(EntitySnowmanevil.EntityArrowCustom.class);
		// The arrow's renderer shows Items.field_151059_bz, the same item the magma golem's row
		// lists as its drop.
		assertSame(Items.field_151059_bz, arrow.func_177082_d(new EntitySnowmanevil.EntityArrowCustom(world)).func_77973_b());
	}

	@Test
	void killedSnowmanLeavesAnEvilSnowmanAndKilledCollosADamagedOne() {
		assertLeavesInItsPlace("snowman", EntitySnowmanevil.EntityCustom.class);
		assertLeavesInItsPlace("prismarincollos", EntityDamagedPrismarinCollos.EntityCustom.class);
	}

	/**
	 * Kills the named mob and expects the successor class as the newest entity, at whole-number
	 * coordinates: 12.5 becomes 12.0 and -3.5 becomes -3.0, so the fraction is dropped toward
	 * zero. Both mobs tested here have no drop in the table, so no item entity comes after the
	 * successor.
	 */
	private void assertLeavesInItsPlace(String name, Class<?> successor) {
		EntityLiving mob = spawn(name, world, 12.5, 70, -3.5);
		mob.func_70097_a(DamageSource.field_76377_j, 100000F);
		Entity next = world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertSame(successor, next.getClass());
		assertEquals(Arrays.asList(12.0, 70.0, -3.0), Arrays.asList(next.field_70165_t, next.field_70163_u, next.field_70161_v));
	}

	@Test
	void evilSnowmansRangedAttackShootsAnArrowAtItsTarget() {
		EntitySnowmanevil.EntityCustom snowman = (EntitySnowmanevil.EntityCustom) spawn("snowmanevil", world, 0, 64, 0);
		EntityPlayerMP target = new EntityPlayerMP(world);
		target.func_70012_b(20, 64, 0, 0F, 0F);
		// The attack is called directly, without ticking; the arrow it makes must be the newest
		// entity.
		snowman.func_82196_d(target, 1F);
		EntitySnowmanevil.EntityArrowCustom arrow = (EntitySnowmanevil.EntityArrowCustom) world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertSame(snowman, arrow.field_70250_c);
		// The arrow starts 0.1 below the snowman's eye height above its y of 64.
		assertEquals(64 + snowman.func_70047_e() - 0.1, arrow.field_70163_u, 1e-5);
		// The target stands 20 blocks along +x at the same y and z, so most motion must run along
		// x. The z bound leaves room for some sideways drift.
		assertTrue(arrow.field_70159_w > 1.2 && Math.abs(arrow.field_70179_y) < 0.8, arrow.field_70159_w + " " + arrow.field_70179_y);
	}

	@Test
	void playerTouchingTheWitherStormGetsWither() {
		EntityPlayerMP player = new EntityPlayerMP(world);
		spawn("witherstorm", world, 0, 64, 0).func_70100_b_(player);
		assertTrue(player.func_70644_a(MobEffects.field_82731_v));
	}

	@Test
	void pumpkinHelmetGivesNightVisionOnlyWhileWorn() {
		EntityPlayerMP wearer = new EntityPlayerMP(world);
		EntityPlayerMP other = new EntityPlayerMP(world);
		wearer.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemPumpkin.helmet));
		// Both players tick once, so only wearing the helmet separates them.
		wearer.func_70071_h_();
		other.func_70071_h_();
		// The wearer's effect must read at least 200.
		assertTrue(wearer.func_70660_b(MobEffects.field_76439_r).func_76459_b() >= 200);
		assertFalse(other.func_70644_a(MobEffects.field_76439_r));
	}

	@Test
	void proceduresReportAMissingDependencyAndChangeNothing() {
		// System.err is swapped for a buffer so the procedures' messages can be compared. The
		// finally block restores it even when a call or assertion fails.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			// This first map lacks x, so the snowman procedure should report x.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("y", 64);
			dependencies.put("z", 0);
			ProcedureSnowmanEntityDies.executeProcedure(dependencies);
			// world is removed and x added, so the collos procedure lacks world. The last two lack
			// entity, which is never supplied.
			dependencies.remove("world");
			dependencies.put("x", 0);
			ProcedurePrismarinCollosEntityDies.executeProcedure(dependencies);
			ProcedureWitherstormPlayerCollidesWithThisEntity.executeProcedure(dependencies);
			ProcedurePumpkinHelmetTickEvent.executeProcedure(dependencies);
			// An anonymous World built with true. With x, y, z and world all present, the snowman
			// procedure must print nothing and add no entity to it.
			World client = new World(true) {
			};
			dependencies.put("world", client);
			ProcedureSnowmanEntityDies.executeProcedure(dependencies);
			assertTrue(client.field_72996_f.isEmpty());
		} finally {
			System.setErr(err);
		}
		// The server world must stay empty too, since the first call reported a missing key.
		assertTrue(world.field_72996_f.isEmpty());
		// Each failing call prints one line naming the missing key and the procedure, in call
		// order. Splitting on \R accepts any line ending.
		assertEquals(Arrays.asList("Failed to load dependency x for procedure SnowmanEntityDies!",
				"Failed to load dependency world for procedure PrismarinCollosEntityDies!",
				"Failed to load dependency entity for procedure WitherstormPlayerCollidesWithThisEntity!",
				"Failed to load dependency entity for procedure PumpkinHelmetTickEvent!"), Arrays.asList(printed.toString().split("\\R")));
	}
}
