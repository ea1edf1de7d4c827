/*
 * Defines a hostile mob together with its registration and its client-side look. initElements
 * queues a deferred entry that registers EntityCustom as mcsm:admin with numeric id 19. On the
 * client, preInit binds that class to a RenderLiving that uses Modeladmin11 and one fixed texture.
 * EntityCustom holds an ItemAdminSword in each hand, refuses four damage sources and sets four
 * attribute base values. It also keeps a red boss bar whose players follow super's add and remove
 * calls and whose fill is recomputed in func_70071_h_. Modeladmin11 builds six unparented box
 * parts and poses the head, legs and arms from the animation inputs.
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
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
public class EntityAdmin extends ElementsMcsmMod.ModElement {

	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;

	public EntityAdmin(ElementsMcsmMod instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier, so nothing is built during initElements itself; the
		// entry is made only when that supplier is called. tracker(64, 3, true) sets a tracking
		// range of 64, an update every 3 ticks and velocity updates, and egg takes the two
		// spawn-egg colours as packed ints.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
				.id(new ResourceLocation("mcsm", "admin"), ENTITYID).name("admin").tracker(64, 3, true)
				.egg(-52480, -16777216).build());
	}

	/**
	 * Copies each biome the registry's iterator yields into a new array, in iteration order; an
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

	/**
	 * Marked client-only because it refers to renderer and model classes. The shadow size is 0.5f,
	 * and every entity of this class gets the same texture.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modeladmin11(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mcsm:textures/admin.png");
					}
				});
	}

	/**
	 * Each override that calls super does so first, so the parent's setup, attribute registration
	 * and tick run before this class adds to them.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 2f);
			this.field_70728_aV = 10000;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Each hand gets its own new one-item stack, so the two slots never share one stack
			// object; ItemAdminSword.block must already be set when any entity is constructed.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemAdminSword.block, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemAdminSword.block, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// There are two task lists. field_70714_bg gets the wander, look-idle, melee and door
			// tasks at priorities 1, 2, 3 and 7, while field_70715_bh gets the targeting tasks at
			// 4, 5 and 6. Each list orders only its own entries, with lower numbers first.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2, false));
			// Both player tasks pass false for the sight and nearby checks; the EntityPlayerMP
			// task at priority 5 matches a subclass of the one at 4.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false,
					false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false,
					false));
			// False keeps it from calling others for help, and the empty array excludes no
			// attacker types.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new EntityAIOpenDoor(this, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read back its Item, so the result is the Item behind
			// ItemAdminSword.block.
			return new ItemStack(ItemAdminSword.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in SoundEvent.field_187505_a on every call, not
			// cached.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Sources are compared by reference, so only these four shared DamageSource instances
			// are refused, and for them super is never reached. Any other instance, even one of
			// the same kind, goes on to super.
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
			// Super runs first so the attributes it registers can be found. Each lookup is
			// null-checked, so a missing attribute is skipped rather than dereferenced. The base
			// values set are 20, 0.3, 10000 and 20, in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Java initialises this after super(world) returns and before the constructor body runs,
		 * so func_145748_c_() is read once, during construction.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Every player super handles here is also handed to bossInfo, and the matching
			// override below removes it again, so the bar's players follow super's calls in pairs.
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
			// Runs after super's tick, so the fill reflects this tick's changes; for example, 2500
			// / 10000 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	/**
	 * Has six parts, none parented to another, each placed by its own func_78793_a point. Left and
	 * right limbs mirror each other in x: 2 and -2 for the legs, 6 and -6 for the arms.
	 */
	public static class Modeladmin11 extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Body;

		public Modeladmin11() {
			// Both texture sizes are set to 64 before any ModelBox is created for this model.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// ModelBox takes the texture offset u and v, the box origin x, y and z, the size in x,
			// y and z, then an inflate of 0 and no mirroring. The 8 by 8 by 8 box at (-4, -8, -4)
			// spans -4 to 4 in x and z and -8 to 0 in y, and the other boxes sit around it.
			head.field_78804_l.add(new ModelBox(head, 24, 6, 1.0F, -6.0F, -4.3F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 4, -0.4F, -4.5F, -4.3F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 45, -5.0F, -5.0F, -1.0F, 1, 4, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 4, -5.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -2.8F, -6.0F, -4.3F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 7, -5.0F, -8.0F, -4.0F, 1, 3, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 51, 4.0F, -5.0F, -1.0F, 1, 4, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 2, -1.0F, -1.0F, -4.1F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, -4.0F, -10.0F, -5.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 16, -5.0F, -6.0F, -5.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 33, 4.0F, -8.0F, -4.0F, 1, 3, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 45, -4.0F, -9.0F, 4.0F, 8, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 19, -4.0F, -3.0F, 5.0F, 8, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, -4.0F, -10.0F, 4.0F, 5, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 24, -4.0F, -10.0F, -4.0F, 5, 1, 8, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			// Each leg and arm gets one 4 by 12 by 4 box with y running from 0 to 12 below its
			// point, so the box hangs down from that point.
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 42, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 41, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.0F, 0.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 35, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(6.0F, 0.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 35, 35, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 25, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only scale is used here; the pose comes from func_78087_a, which sets the part
			// fields before drawing.
			head.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			RightArm.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			Body.func_78785_a(scale);
		}

		/**
		 * Writes all three angle fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Converts degrees to radians by dividing by 180/π, so a netHeadYaw of 90 gives about
			// 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same func_76134_b(limbSwing) scaled by limbSwingAmount, with
			// opposite signs, so their angles always mirror each other; when limbSwingAmount is 0,
			// every limb angle is 0.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms turn on field_78796_g rather than the legs' field_78795_f, and their argument
			// grows at 0.6662 times the legs' rate. The right arm adds π to the argument, so its
			// phase is offset from the left arm's by π.
			this.RightArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftArm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
