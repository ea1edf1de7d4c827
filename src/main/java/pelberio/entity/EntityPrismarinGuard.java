/*
 * Registers a hostile mob with Forge and, on the client, a renderer that draws it with the
 * six-part model defined below. initElements queues a builder lambda that ties EntityCustom to the
 * mcsm:prismaringuard name and ENTITYID. preInit runs only on the client and pairs the same class
 * with an anonymous RenderLiving that supplies the model and a fixed texture. EntityCustom sets
 * its AI tasks, attributes, drops and damage filtering through superclass hooks, and keeps a
 * server-side boss bar whose players and progress follow its callbacks. The model builds its boxes
 * once in its constructor; after that, only rotation fields change per frame.
 */
package pelberio.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

@ElementsMcsmMod.ModElement.Tag
public class EntityPrismarinGuard extends ElementsMcsmMod.ModElement {
	/**
	 * Passed to the builder's id call with the mcsm:prismaringuard name, so it must stay distinct
	 * from the numeric ids of the mod's other entities; EntitySnowman uses 17.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;
	public EntityPrismarinGuard(ElementsMcsmMod instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		// The builder chain sits inside a lambda, so nothing is built until the lambda queued in
		// elements.entities is invoked. tracker(64, 3, true) gives Forge's tracking range, update
		// interval and velocity-update flag.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
			.id(new ResourceLocation("mcsm", "prismaringuard"), ENTITYID).name("prismaringuard").tracker(64, 3, true)
			.egg(-16711885, -13408768).build());
	}

	/**
	 * Copies the registry's iteration order into an array sized exactly to the number of entries;
	 * an empty registry gives a zero-length array.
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
		// The factory lambda builds a fresh renderer and Modelprismarinsoldier100 for each render
		// manager it is handed; 0.5f is the shadow size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelprismarinsoldier100(), 0.5f) {
					// Builds a new ResourceLocation on every call, with namespace mcsm and path
					// textures/prismarinsoldier.png.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mcsm:textures/prismarinsoldier.png");
					}
				});
	}
	/**
	 * The bossInfo field initialiser runs right after super(world) returns and before the rest of
	 * this constructor body, so it reads func_145748_c_ at that point.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 9000;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The superclass call comes first, so whatever it registers stays in place. The
			// leading integers 1 to 6 order the tasks. Hurt-by and nearest-player targeting go
			// into field_70715_bh, while wandering, looking, melee at speed 1.2 and door breaking
			// go into field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIBreakDoor(this));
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
			// Only the Item survives from this stack, so its damage value 2 is lost here; the drop
			// method below rebuilds a stack with that value.
			return new ItemStack(Blocks.field_180397_cI, 1, 2).func_77973_b();
		}

		@Override
		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
			// Ignores wasRecentlyHit and lootingModifier, so each call drops exactly one item with
			// damage value 2 whatever the looting level.
			this.func_70099_a(new ItemStack(this.func_146068_u(), 1, 2), 0.0F);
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

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These three sources return false before reaching the superclass, so they are dropped
			// outright; every other source goes with its amount to the inherited handling.
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set only after the superclass has registered its attributes. Each
			// one is guarded by a null check, so an attribute that func_110148_a cannot find is
			// skipped rather than throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created once per entity with a green bar and the PROGRESS overlay; the two player
		 * callbacks below decide which players receive it.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.GREEN,
				BossInfo.Overlay.PROGRESS);

		/**
		 * Forwards each player to bossInfo after the superclass has handled it; func_184203_c
		 * mirrors this, so the bar's audience follows these paired callbacks.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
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
			// Progress is recomputed on every call as the quotient of the two getters, so 4500
			// over 9000 gives 0.5. A zero divisor would produce infinity or NaN under float
			// division.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Each ModelRenderer gets its pivot point first, and its boxes' offsets are measured from that
	 * point.
	 */
	public static class Modelprismarinsoldier100 extends ModelBase {
		private final ModelRenderer RightArm;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		public Modelprismarinsoldier100() {


			field_78090_t = 64;
			field_78089_u = 64;

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.0F, 0.0F, 0.0F);
			// ModelBox takes the texture u and v, then the box's corner offset, its size, an
			// inflation and a mirror flag. This arm spans x -2..2 and y 0..12 around its pivot at
			// x -6.
			RightArm.field_78804_l.add(new ModelBox(RightArm, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 48, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The seven small boxes sit at z -4.5 with depth 1, so they span z -4.5..-3.5 and
			// stand half a unit in front of the head box's face at z -4.
			Head.field_78804_l.add(new ModelBox(Head, 16, 21, -3.9F, -1.0F, -4.5F, 1, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 25, -2.0F, -1.0F, -4.5F, 1, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 17, 0.0F, -1.0F, -4.5F, 1, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 20, 22, 2.9F, -1.0F, -4.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 12, -2.9F, -2.0F, -4.5F, 6, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 14, 1.0F, 1.0F, -4.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 20, 27, -0.9F, -4.0F, -4.5F, 2, 2, 1, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 30, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			// The legs pivot at y 12 and reach 12 down, covering y 12..24 directly under the
			// body's 0..12 span.
			LeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 28, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(6.0F, 0.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 14, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Every part is drawn with the same scale, and no part is added as a child of another,
			// so each pivot and rotation moves only its own boxes.
			RightArm.func_78785_a(scale);
			Head.func_78785_a(scale);
			Body.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// RightArm uses LeftArm's frequency of 0.6662 shifted by π. Every term scales with
			// limbSwingAmount, so an amount of 0 gives angle 0.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs get the same func_76134_b(limbSwing) product with opposite signs, so their
			// values are always equal and opposite.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
