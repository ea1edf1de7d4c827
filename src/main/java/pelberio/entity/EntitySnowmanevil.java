/*
 * Registers a hostile snowman-shaped mob and its projectile, and on the client gives each a
 * renderer and the mob a custom box model. initElements adds two lazily built entity entries, and
 * preInit binds the renderers to the same two classes. EntityCustom sets up AI, damage filtering
 * and fixed attribute values, and fires EntityArrowCustom instances at its target. It also keeps a
 * BossInfoServer bar whose viewers follow player tracking and whose progress is refreshed each
 * tick.
 */
package pelberio.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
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
import pelberio.item.ItemAdminSword;

@ElementsMcsmMod.ModElement.Tag
public class EntitySnowmanevil extends ElementsMcsmMod.ModElement {
	/**
	 * Registry ids for the mob and its projectile; the two must differ because both entries are
	 * added by initElements.
	 */
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;
	public EntitySnowmanevil(ElementsMcsmMod instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		// Each supplier builds its entry only when invoked. The mob entry uses tracker values 64,
		// 3, true and the projectile entry 64, 1, true.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("mcsm", "snowmanevil"), ENTITYID).name("snowmanevil").tracker(64, 3, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("mcsm", "entitybulletsnowmanevil"), ENTITYID_RANGED).name("entitybulletsnowmanevil")
				.tracker(64, 1, true).build());
	}

	/**
	 * Copies every biome yielded by the registry iterator into an array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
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
		// Client-only: the mob renders with Modelsnowgolem_admin and a fixed texture path, and the
		// 0.5f is passed to RenderLiving as given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelsnowgolem_admin(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mcsm:textures/eviladminsnowman.png");
					}
				});
		// The projectile is drawn as a flat item sprite; the override supplies the stack to show,
		// so the null item given to the constructor is not what gets drawn.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(Items.field_151059_bz, 1);
					}
				});
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Fixed values applied to every instance at construction.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 10000;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Two task lists: field_70714_bg gets wander, look-idle and ranged attack, and
			// field_70715_bh gets target selection by priority. Wander and ranged attack share
			// priority 1 on the same list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			// The 1.25, 20 and 10.0f are passed to EntityAIAttackRanged unchanged; this task
			// drives calls to func_82196_d.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0f));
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
			// Builds a one-item stack of ItemAdminSword.block only to read its item back.
			return new ItemStack(ItemAdminSword.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the SoundEvent registry.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from an EntityPotion source, or matching any of the four fixed DamageSource
			// constants, is rejected with false and never reaches the superclass; everything else
			// passes through unchanged.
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns non-null, so an attribute the
			// entity lacks is skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1000);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aims 1.1 below the target's y plus func_70047_e(). The vertical aim adds 0.2 times
			// the horizontal distance, so farther targets are aimed higher: with dx 12 and dz 5
			// the distance is 13 and 2.6 is added.
			double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			double arc = MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f;
			// The direction is relative to the arrow's own starting y, set by the shooter
			// constructor; 1.6f and 12f are passed on as the remaining arguments.
			entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + arc, dz, 1.6f, 12f);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Initialized after the superclass constructor returns, so func_145748_c_() is read on an
		 * already constructed entity.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Viewers are added and removed together with the super calls, keeping the bar's
			// viewers matched to func_184178_b and func_184203_c.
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
			// Progress is func_110143_aJ() divided by func_110138_aP(), recomputed after every
			// super tick; 2500 over 10000 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * The constructor used by func_82196_d; the other two forward to the matching superclass
		 * constructors.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class Modelsnowgolem_admin extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer hat2;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer body;

		public Modelsnowgolem_admin() {
			// Texture atlas size; the ModelBox texture offsets below, up to row 105, must lie
			// inside it.
			field_78090_t = 64;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 68, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 57, -5.0F, -9.0F, -5.0F, 10, 1, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 73, -3.5F, -13.0F, -3.5F, 7, 4, 7, 0.0F, false));

			hat = new ModelRenderer(this);
			hat.func_78793_a(3.0F, -6.0F, -4.08F);
			// hat and hat2 become children of head, so func_78088_a draws them only through head
			// and they follow its rotation.
			head.func_78792_a(hat);
			// 6.1087 radians is about 350 degrees, a 10-degree tilt the opposite way from hat2's
			// 0.3491, about 20 degrees.
			setRotationAngle(hat, 0.0F, 0.0F, 6.1087F);
			hat.field_78804_l.add(new ModelBox(hat, 40, 102, -1.5076F, -1.0868F, 0.0F, 2, 1, 1, 0.0F, false));

			hat2 = new ModelRenderer(this);
			hat2.func_78793_a(-1.5F, -7.0F, -4.0F);
			head.func_78792_a(hat2);
			setRotationAngle(hat2, 0.0F, 0.0F, 0.3491F);
			hat2.field_78804_l.add(new ModelBox(hat2, 40, 102, -1.0F, -1.5F, -0.08F, 2, 1, 1, 0.0F, false));

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(4.5F, 4.5F, 0.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 48, 105, 0.5F, -1.0F, -2.5F, 3, 18, 5, 0.0F, false));

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 4.5F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 48, 105, -3.0F, -1.0F, -2.5F, 3, 18, 5, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 13.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 84, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 104, -6.0F, -1.0F, -6.0F, 12, 12, 12, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only the four root parts are rendered; rendering the hats here too would draw them
			// twice.
			head.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			body.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Converts degrees to radians by dividing by 180/π, so 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing on a cosine of limbSwing, with leg1 offset by π so cos(x+π) = -cos(x)
			// mirrors leg0. A limbSwingAmount of 0 leaves both legs still.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
