/*
 * Defines a large hostile mob, registers it as an entity with a spawn egg, and on the client pairs
 * it with a box-built model and one texture. The mob class fills two AI lists, refuses five kinds
 * of damage, sets four attributes, and calls a death procedure with its block coordinates and
 * world. It also keeps a boss bar in step with its health and with the players tracking it. The
 * model's constructor builds six parts once. Each frame the setup pass sets their angles, and the
 * render pass then draws them.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import pelberio.procedure.ProcedurePrismarinCollosEntityDies;

@ElementsMcsmMod.ModElement.Tag
public class EntityPrismarinCollos extends ElementsMcsmMod.ModElement {
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityPrismarinCollos(ElementsMcsmMod instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		// The builder sits inside a supplier, so the entry is only built when the elements list is
		// consumed, not when this method runs. Tracker arguments are range 64, update interval 3,
		// and velocity updates on; the two egg numbers are the primary and secondary colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("mcsm", "prismarincollos"), ENTITYID).name("prismarincollos")
				.tracker(64, 3, true).egg(-16737895, -16711681).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer factory is registered in client pre-init, so it exists before any instance
		// needs drawing. The 4f passed with the model is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving<EntityCustom>(renderManager, new Modelprismarinadmin(), 4f) {
				// Each call returns a new location pointing at the same texture, so every instance
				// of the mob is drawn with one skin.
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("mcsm:textures/bigadmin.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Passes width 4 and height 50, which gives a collision box much taller than the
			// model's parts.
			func_70105_a(4f, 50f);
			field_70728_aV = 10000;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wander, idle looking and door breaking go into one task list, and the two targeting
			// tasks go into the other. Within a list, a lower number has higher priority, so
			// wandering at 1 outranks door breaking at 5.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			// The empty class array means that, apart from the attacker itself, no extra entity
			// classes are called in as targets.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects potion hits before the source identity checks, because those checks compare
			// against shared source constants by reference. Returning false drops the damage
			// entirely; only sources that pass all five checks reach the inherited handling.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited death handling runs first. The procedure then sees the mob already
			// marked dead, at the spot where it fell.
			super.func_70645_a(source);
			// The cast truncates toward zero, so a position of -3.7 gives -3, not -4. Negative
			// coordinates therefore land one block toward the origin.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			// The procedure reads its inputs by these exact key names. Coordinates go in as boxed
			// Integers and the world as the entity's own world, so renaming a key breaks the
			// lookup.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedurePrismarinCollosEntityDies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each attribute is set only if it is registered on this mob. A missing one is skipped
			// quietly rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30D);
		}
		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * The field initializer runs right after the EntityMob constructor returns and before the
		 * constructor body above. So the name passed here is whatever the entity reports at that
		 * point; later changes do not reach the bar.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Players are added when they start tracking the mob and removed in the paired
			// override below. The bar's audience therefore follows who can see the mob.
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
			// The fraction is recomputed every tick after the inherited update, so it reflects
			// this tick's damage. For example, 2500 health out of a maximum of 10000 shows 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelprismarinadmin extends ModelBase {
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Body;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer Head;

		public Modelprismarinadmin() {
			// The sheet size is set before any part is created, because each new part copies these
			// dimensions when constructed. The box offsets such as 368,160 are then laid out
			// against a 512 by 256 sheet.
			field_78090_t = 512;
			field_78089_u = 256;

			LeftLeg = new ModelRenderer(this);
			// Legs pivot at y -48 and extend 72 down from there, spanning -48 to 24. The body
			// pivots at -120 with height 72, spanning -120 to -48, so its bottom meets the leg
			// tops.
			LeftLeg.func_78793_a(12.0F, -48.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 368, 160, -12.0F, 0.0F, -12.0F, 24, 72, 24, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 272, 66, -12.0F, 60.0F, -20.0F, 24, 12, 8, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-12.0F, -48.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 272, 160, -12.0F, 0.0F, -12.0F, 24, 72, 24, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 272, 86, -12.0F, 60.0F, -20.0F, 24, 12, 8, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -120.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 72, -24.0F, 0.0F, -12.0F, 48, 72, 24, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			// Arms pivot 38 units either side of centre at the body's top height, so each swing
			// turns about the shoulder.
			LeftArm.func_78793_a(38.0F, -120.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 176, 64, -14.0F, 0.0F, -12.0F, 24, 72, 24, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 272, 106, -6.0F, -1.0F, -13.5F, 18, 27, 27, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 362, 76, -15.0F, 40.0F, -13.0F, 26, 16, 26, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-38.0F, -120.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 176, 10, -12.0F, -1.0F, -13.5F, 18, 27, 27, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 176, 160, -10.0F, 0.0F, -12.0F, 24, 72, 24, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 362, 118, -11.0F, 40.0F, -13.0F, 26, 16, 26, 0.0F, false));

			Head = new ModelRenderer(this);
			// The head pivots at -118 and its main box runs from -48 to 0 relative to that,
			// spanning -166 to -118. This overlaps the body top by 2 units. The remaining boxes
			// build face details on the negative-z side.
			Head.func_78793_a(0.0F, -118.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 169, -24.0F, -48.0F, -16.0F, 48, 48, 40, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 30, -20.0F, -50.0F, -22.0F, 40, 2, 40, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 144, 116, -22.0F, -35.5F, -24.0F, 8, 44, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 464, 184, -14.0F, -11.5F, -28.0F, 8, 26, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 464, 184, 6.0F, -11.5F, -28.0F, 8, 26, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 144, 116, 14.0F, -35.5F, -24.0F, 8, 44, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 144, 80, 6.0F, -31.5F, -24.0F, 8, 28, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 464, 218, -6.0F, -31.5F, -24.0F, 12, 30, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 308, 51, -6.0F, -19.5F, -28.0F, 12, 7, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 16, -14.0F, -19.5F, -28.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 16, 6.0F, -19.5F, -28.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 1, -26.0F, -19.5F, -28.0F, 12, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 1, 14.0F, -19.5F, -28.0F, 12, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 16, -26.0F, -27.5F, -28.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 14, -26.0F, -35.5F, -29.0F, 52, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 6, -24.0F, -34.5F, -30.0F, 48, 7, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 16, 18.0F, -27.5F, -28.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 32, -3.0F, -27.5F, -28.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 336, 92, -5.0F, -34.5F, -31.0F, 10, 11, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 48, -7.0F, -48.5F, -32.0F, 14, 14, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 48, -7.0F, -48.5F, -28.0F, 14, 14, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 48, -7.0F, -48.5F, -24.0F, 14, 14, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 272, 48, -7.0F, -48.5F, -20.0F, 14, 14, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, -24.0F, -48.0F, -32.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, 7.0F, -48.0F, -32.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, -24.0F, -48.0F, -28.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, 7.0F, -48.0F, -28.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, -24.0F, -48.0F, -24.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, 7.0F, -48.0F, -24.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, -24.0F, -48.0F, -20.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 120, 13, 7.0F, -48.0F, -20.0F, 17, 13, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 464, 168, -18.0F, -27.5F, -25.0F, 13, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 464, 168, 5.0F, -27.5F, -25.0F, 13, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 144, 80, -14.0F, -31.5F, -24.0F, 8, 28, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only draws the parts; their angles were already set in the setup method. Every part
			// uses the same scale, so the pivot offsets above keep their proportions.
			LeftLeg.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			Body.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			RightArm.func_78785_a(scale);
			Head.func_78785_a(scale);
		}

		/**
		 * Sets the three rotation fields. The setup method below relies on this same field
		 * mapping: the first field for x, the second for y, the third for z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			RightArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use opposite signs of the same cosine, so they swing against each other. At
			// limbSwing 0 and amount 1, the left leg is at -1 and the right at +1.
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding π to the right arm's phase negates its cosine, so the arms also move in
			// opposition. Both turn on the y field at about two-thirds the leg frequency.
			LeftArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
