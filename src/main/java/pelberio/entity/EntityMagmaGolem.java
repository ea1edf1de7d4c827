/*
 * Registers a boss-style hostile mob under the "mcsm" namespace and supplies its client renderer
 * and box model. initElements queues a supplier that builds the entity entry. On the client only,
 * preInit binds EntityCustom to a RenderLiving that draws Modelmagmagolem with one fixed texture.
 * EntityCustom sets up AI tasks, attribute values and damage filtering, and keeps a
 * BossInfoServer. The players added to that BossInfoServer follow the entity's player callbacks,
 * and its progress value is refreshed on every tick. The model builds its six boxed parts once in
 * the constructor and sets their angles from limb swing and head angles.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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

@ElementsMcsmMod.ModElement.Tag
public class EntityMagmaGolem extends ElementsMcsmMod.ModElement {
	/**
	 * Numeric id passed to the entry builder together with the "mcsm:magmagolem" resource
	 * location.
	 */
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntityMagmaGolem(ElementsMcsmMod instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder chain runs only when the element list
		// is consumed; tracker(64, 3, true) and the two egg colours are fixed here.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("mcsm", "magmagolem"), ENTITYID).name("magmagolem").tracker(64, 3, true)
				.egg(-10092544, -6750208).build());
	}

	/**
	 * Drains the registry's iterator into a list and returns it as an array in iteration order; an
	 * empty registry yields a zero-length array.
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
		// Runs only on the client; each render manager gets its own RenderLiving with a fresh
		// model and a shadow size of 1.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new Modelmagmagolem(), 1f) {
			// Every instance resolves to the same texture path, whatever the entity's state.
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("mcsm:textures/magmagolem.png");
			}
		});
	}

	// Custom entity
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 2.5f);
			field_70728_aV = 1000;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are registered first, and the ones added below join the same
			// two lists.
			super.func_184651_r();
			// Lower priority numbers win when tasks conflict, so wandering (1) ranks above idle
			// looking (2) and door breaking (3).
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIBreakDoor(this));
			// Targeting tasks go to the second list, where retaliation against an attacker (4)
			// ranks above seeking the nearest player (5).
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Builds a one-item stack only to read its Item back.
		 */
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151059_bz, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		// Immune to fall, cactus and lightning damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Sources are compared by reference, so only these three shared instances are
			// rejected; a rejected hit returns false and never reaches the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;

			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before use, so an attribute absent from the map
			// is skipped instead of throwing; present ones receive 0, 0.1, 1000 and 3 in that
			// order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		public boolean func_184222_aU() {
			return false;
		}
		/**
		 * Java runs this initializer after the EntityMob constructor returns but before the rest
		 * of the EntityCustom constructor body, so the name passed in is whatever is available at
		 * that point.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// The superclass handler runs first, then the player is handed to bossInfo; the
			// removal callback below mirrors this so the same players are added and then taken
			// away.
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
			// Progress is the ratio of the two values read each tick, for example 250 over 1000
			// gives 0.25; it is computed after the superclass tick so it reflects that tick's
			// changes.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class Modelmagmagolem extends ModelBase {
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Body;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public Modelmagmagolem() {
			field_78090_t = 128;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -5.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 60, 46, -4.0F, -10.0F, -7.5F, 8, 10, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 40, 35, -1.0F, -3.0F, -9.5F, 2, 4, 2, 0.0F, false));

			RightArm = new ModelRenderer(this);
			// Both arms use identical boxes and texture offsets and differ only in the first
			// coordinate, -11 versus 11, which places them symmetrically about the centre line;
			// the legs do the same with -4.5 and 4.5.
			RightArm.func_78793_a(-11.0F, -5.5F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 20, 5, -2.0F, 0.0F, -3.0F, 4, 30, 6, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(11.0F, -5.5F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 20, 5, -2.0F, 0.0F, -3.0F, 4, 30, 6, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -5.9F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 92, 53, -4.5F, 10.8999F, -2.5F, 9, 6, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 41, -9.0F, 0.067F, -5.5456F, 18, 11, 12, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.5F, 8.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 60, 4, -3.0F, 0.0F, -3.0F, 6, 16, 5, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-4.5F, 8.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 60, 4, -3.0F, 0.0F, -3.0F, 6, 16, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			// Parts are drawn in a fixed order with the same scale factor; their angles are
			// whatever was last written to them.
			Head.func_78785_a(scaleFactor);
			RightArm.func_78785_a(scaleFactor);
			LeftArm.func_78785_a(scaleFactor);
			Body.func_78785_a(scaleFactor);
			LeftLeg.func_78785_a(scaleFactor);
			RightLeg.func_78785_a(scaleFactor);
		}

		/**
		 * Writes x, y and z into the part's three angle fields in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The two arm arguments differ only by π, a half period, so for the same swing the
			// arms move in opposite phase; arms use frequency 0.6662 while the legs use 1.0.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs compute the same product and differ only in sign, -1 for the left and +1
			// for the right; at any given limbSwing and limbSwingAmount the two angles are equal
			// in size and opposite in sign.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
