/*
 * Registers a hostile mob with Forge under id 3 and, on the client only, binds it to a renderer
 * that draws a single-part block model with one texture. EntityCustom holds the behaviour: AI
 * tasks, a damage filter, base attribute values and a boss bar. The boss bar gets each player as
 * they start tracking the mob, loses them when they stop, and has its progress refreshed every
 * tick. ModelOh builds its geometry once in its constructor; its angle hook turns head yaw and
 * pitch from degrees into radians, and its draw method renders the one part.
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
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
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

@ElementsMcsmMod.ModElement.Tag
public class EntityWitherstormeye extends ElementsMcsmMod.ModElement {
	/**
	 * Passed with the mcsm:witherstormeye resource location as the numeric id, so it has to stay
	 * distinct from the ids of the mod's other entities.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;

	public EntityWitherstormeye(ElementsMcsmMod instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here; the entry is built when the element list invokes it. The
		// tracker arguments give a 64-block tracking range, an update every 3 ticks and velocity
		// updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("mcsm", "witherstormeye"), ENTITYID).name("witherstormeye")
				.tracker(64, 3, true).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
    // The 0.5f passed to RenderLiving is the shadow size; the model instance is created once and
    // shared by every EntityCustom drawn.
    RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
        new RenderLiving(renderManager, new ModelOh(), 0.5f) {
          // A new ResourceLocation is built on each call with the fixed texture path.
          protected ResourceLocation func_110775_a(Entity entity) {
            return new ResourceLocation("mcsm:textures/itherstorm.png");
          }
        }
    );
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Java runs the bossInfo field initializer after super(world) returns and before the calls
		 * below, so the boss bar captures func_145748_c_() at that point.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 2.0f);
			field_70728_aV = 5;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are kept and the entries below are added after them.
			super.func_184651_r();
			// Within each task list a lower number wins when tasks compete, so wandering (1)
			// outranks the melee attack (7) in the same list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			// Numbers 5 and 6 go into the second list and only compete with each other there; the
			// two false flags mean no sight check and no nearby-only limit for picking a player.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			// The false flag stops this task from calling nearby mobs for help, and the empty
			// class array excludes no attacker types.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Chases at 1.2 times speed; the false flag drops the target path when the target is
			// lost from view.
			this.field_70714_bg.func_75776_a(7, new EntityAIAttackMelee(this, 1.2, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false here rejects the hit outright, so a potion-entity source and the
			// four listed DamageSource constants never reach super and cause no damage. Every
			// other source follows the normal path.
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
			// Each lookup is null-checked, so an attribute missing from the map is skipped instead
			// of throwing. The four base values set are 6, 1, 10 and 6.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * One bar per mob; it has no players until func_184178_b adds them.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(func_145748_c_(), BossInfo.Color.PINK,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Pairs with the removal in func_184203_c, so a player only sees the bar while
			// tracking this mob.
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
			// Progress is the ratio of the two values; for example 5 over 10 sets the bar to 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * All geometry lives in the single Kopf3 part, so every box moves together when its angles
	 * change.
	 */
	public static class ModelOh extends ModelBase {
		private final ModelRenderer Kopf3;

		public ModelOh() {
			// Both texture dimensions are 512, and every UV offset in the boxes below points into
			// that 512 by 512 sheet.
			field_78090_t = 512;
			field_78089_u = 512;

			Kopf3 = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot, and the angles set in func_78087_a
			// rotate around it.
			Kopf3.func_78793_a(-13.0F, 35.0F, -32.0F);
			// Main block: with size 24, 17, 24 from offset (5, -45, 10), it spans x 5 to 29, y -45
			// to -28 and z 10 to 34.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 150, 150, 5.0F, -45.0F, 10.0F, 24, 17, 24, 0.0F, false));
			// Two rows of 3 by 2 by 3 boxes sit at y -28.1 and -25.1 on the z 11.2 face, at x 8,
			// 12, 16, 20 and 24.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 191, 145, 24.0F, -28.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 94, 188, 24.0F, -25.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 12, 188, 20.0F, -25.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 188, 16.0F, -28.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 179, 145, 16.0F, -25.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 170, 143, 20.0F, -28.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 161, 168, 12.0F, -28.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 149, 168, 12.0F, -25.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 137, 168, 8.0F, -28.1F, 11.2F, 3, 2, 3, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 167, 88, 8.0F, -25.1F, 11.2F, 3, 2, 3, 0.0F, false));
			// The 2 by 2 by 4 boxes sit at x 5 and x 27, covering 5 to 7 and 27 to 29, the two
			// side edges of the main block. They are placed at z 13, 19 and 24.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 73, 27.0F, -28.1F, 13.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 36, 45, 27.0F, -25.1F, 13.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 24, 45, 5.0F, -28.1F, 13.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 12, 45, 5.0F, -25.1F, 13.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 45, 27.0F, -28.1F, 19.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 42, 6, 27.0F, -25.1F, 19.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 42, 0, 5.0F, -28.1F, 19.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 33, 5.0F, -25.1F, 19.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 27, 27.0F, -28.1F, 24.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 21, 27.0F, -25.1F, 24.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 6, 5.0F, -28.1F, 24.0F, 2, 2, 4, 0.0F, false));
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 0, 0, 5.0F, -25.1F, 24.0F, 2, 2, 4, 0.0F, false));
			// The bar runs the full 24-wide span at z 30 to 34, the back edge of the main block.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 140, 223, 5.0F, -28.0F, 30.0F, 24, 4, 4, 0.0F, false));
			// The lower slab covers y -24 to -22, just below the rows of small boxes.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 179, 120, 5.0F, -24.0F, 11.0F, 24, 2, 23, 0.0F, false));
			// The top slab spans y -47 to -45, directly above the main block's top at -45, and is
			// inset by one unit on each side.
			Kopf3.field_78804_l.add(new ModelBox(Kopf3, 212, 25, 6.0F, -47.0F, 12.0F, 22, 2, 21, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only Kopf3 is drawn; the motion arguments are not used here.
			Kopf3.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 becomes about
			// 1.571.
			Kopf3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Kopf3.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
