/*
 * Registers a second hostile mob with a five-part stacked model and its client renderer, using the
 * same two steps as the other entity in this package: a deferred builder lambda in initElements
 * and a client-only renderer factory in preInit. Its EntityCustom gets wander, look, swim, leap,
 * panic and hurt-by tasks, filters three damage sources, and keeps a blue boss bar fed by its
 * player callbacks and a per-call health quotient. On death it packs its truncated position and
 * its world into a map and hands them to ProcedureSnowmanEntityDies. The model's per-frame method
 * sets only the head's rotation.
 */
package pelberio.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.procedure.ProcedureSnowmanEntityDies;

@ElementsMcsmMod.ModElement.Tag
public class EntitySnowman extends ElementsMcsmMod.ModElement {
	/**
	 * Used as the numeric id next to mcsm:snowman; the other entity in this package registers with
	 * 7.
	 */
	public static final int ENTITYID = 17;
	public static final int ENTITYID_RANGED = 18;
	public EntitySnowman(ElementsMcsmMod instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
			.id(new ResourceLocation("mcsm", "snowman"), ENTITYID).name("snowman").tracker(64, 3, true)
			.egg(-6710887, -1).build());
	}

	/**
	 * Same copy as in the other entity: registry iteration order, exact size, and a zero-length
	 * array for an empty registry.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> biomeList = new ArrayList<Biome>();
		while (itr.hasNext())
			biomeList.add(itr.next());
		return biomeList.toArray(new Biome[biomeList.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The client factory pairs each render manager with a new Modelsnowman and the
		// normaladminsnowman texture; 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelsnowman(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mcsm:textures/normaladminsnowman.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 10000;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Tasks 1 to 5 all go into field_70714_bg, and only the hurt-by task goes into
			// field_70715_bh. Among these, hurt-by is the only one that selects a target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by registry name on every call rather than
			// cached.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Unlike the other entity, this list includes field_76379_h and leaves out
			// field_180137_b; the three listed sources return false before the superclass sees
			// them.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs first, then the position is captured. The (int) cast truncates
			// toward zero, so a coordinate of -3.7 becomes -3, not -4.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				// The procedure receives its inputs only through this fresh map, keyed by x, y, z
				// and world, with the coordinates boxed as Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureSnowmanEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Same guarded pattern as the other entity, with base values 0, 0.3, 10000 and 10;
			// when a lookup returns null, that attribute is skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * A blue bar built during field initialisation, so it reads func_145748_c_ after
		 * super(world) but before the rest of the constructor body.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// Adds the player to bossInfo after the superclass call; the removal override below
			// keeps the two lists in step.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Recomputed on every call, so 2500 over 10000 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Parts are stacked along y by their pivots. bottomBody's box spans 12..24, body's 3..13 and
	 * the head's main box -4..4, so neighbouring pieces overlap by one unit.
	 */
	public static class Modelsnowman extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;
		private final ModelRenderer body;
		private final ModelRenderer bottomBody;
		public Modelsnowman() {


			field_78090_t = 64;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 68, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The brim and hat sit above the head box: the 10-wide slab covers -9..-8 relative to
			// the pivot, and the 7-wide block covers -13..-9.
			head.field_78804_l.add(new ModelBox(head, 0, 57, -5.0F, -9.0F, -5.0F, 10, 1, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 73, -3.5F, -13.0F, -3.5F, 7, 4, 7, 0.0F, false));

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 6.0F, 0.0F);
			arm1.field_78804_l.add(new ModelBox(arm1, 32, 69, -1.0F, 0.0F, -1.0F, 12, 2, 2, 0.0F, false));

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 6.0F, 0.0F);
			arm2.field_78804_l.add(new ModelBox(arm2, 32, 69, -1.0F, 0.0F, -1.0F, 12, 2, 2, 0.0F, false));
			// A half-turn through setRotationAngle's y argument takes this copy of arm1's box,
			// whose x runs -1..11, to roughly -11..1, so the two arms point opposite ways from the
			// shared pivot at y 6. The per-frame method never touches the arms, so this angle
			// stays.
			setRotationAngle(arm2, 0.0F, (float) Math.PI, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 13.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 84, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));

			bottomBody = new ModelRenderer(this);
			bottomBody.func_78793_a(0.0F, 24.0F, 0.0F);
			bottomBody.field_78804_l.add(new ModelBox(bottomBody, 0, 104, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			head.func_78785_a(scale);
			arm1.func_78785_a(scale);
			arm2.func_78785_a(scale);
			body.func_78785_a(scale);
			bottomBody.func_78785_a(scale);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The same degrees-to-radians division as for yaw: a headPitch of -45 gives about
			// -0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
