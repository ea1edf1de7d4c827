/*
 * Registers a large hostile mob with the mod's element system, defines how it behaves, and gives
 * the client a fixed box model and renderer for it. initElements queues an entity entry for
 * EntityCustom under the "witherstorm" id, and the client-only preInit binds a RenderLiving that
 * draws ModelWitherstorm with one texture. EntityCustom sets fixed attributes and blocks several
 * kinds of damage. It passes player collisions to a separate procedure as a map of values, and it
 * updates a server boss bar from its health while players start and stop tracking it.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import pelberio.item.ItemStructureSwpanOrden;
import pelberio.procedure.ProcedureWitherstormPlayerCollidesWithThisEntity;

@ElementsMcsmMod.ModElement.Tag
public class EntityWitherstorm extends ElementsMcsmMod.ModElement {
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;

	public EntityWitherstorm(ElementsMcsmMod instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// The supplier runs only when the element list is processed. The entry uses ENTITYID as
		// its numeric id, a tracking range of 64, an update interval of 3 and velocity syncing.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class).id(new ResourceLocation("mcsm", "witherstorm"), ENTITYID).name("witherstorm").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends EntityMob {
		
		/**
		 * The constructor gives the mob a 6-by-10 hitbox and a 1000 experience reward. It also
		 * marks it immune to fire, keeps its AI on and makes it persistent.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(6F, 10F);
			field_70728_aV = 1000;
			field_70178_ae = true;
			this.func_94061_f(false);
			func_110163_bv();
		
		}

		/**
		 * Action tasks go in field_70714_bg and targeting tasks in field_70715_bh. Where tasks
		 * conflict, the lower priority number is preferred, so wandering at 1 ranks above melee at
		 * 5.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this,1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 3, false));
			// The two false flags mean the target need not be visible and the check is not limited
			// to nearby targets.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[]{}));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
	
		/**
		 * Returning false stops the mob from despawning naturally.
		 */
		protected boolean func_70692_ba() {
			return false;
		}
	
		protected Item func_146068_u() {
			return new ItemStack(ItemStructureSwpanOrden.block, 1).func_77973_b();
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
	
		/**
		 * Returning false cancels the hit entirely, so no hurt effects or health loss follow. Hits
		 * with an arrow or potion as the direct entity are rejected, and so are four specific
		 * DamageSource constants compared by reference. All other damage goes through the normal
		 * path.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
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
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			// The int cast truncates toward zero rather than flooring, so a posX of -3.7 becomes
			// -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureWitherstormPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	
		
		/**
		 * Returning false makes the game treat the mob as a boss.
		 */
		public boolean func_184222_aU() {
			return false;
		}
	
		/**
		 * The bar takes the display name when the entity is built. It is pink, with a continuous
		 * progress style.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

		/**
		 * Players are added to the bar when they start tracking the entity and removed by the
		 * method below when they stop. The bar is only shown to players in tracking range.
		 */
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bar shows current health divided by maximum health, for example 250 of 1000
			// gives 0.25. The value is refreshed every tick, after the base update has applied
			// that tick's changes.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
		new RenderLiving(renderManager, new ModelWitherstorm(), 6) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("mcsm:textures/itherstorm2.png");
			}
		});
	}
	private Biome[] allbiomes (RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) 
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * The model is a single static part made of boxes. Their texture offsets index into a
	 * 512-by-512 sheet.
	 */
	public static class ModelWitherstorm extends ModelBase {
		private final ModelRenderer bb_main;

		public ModelWitherstorm() {
			field_78090_t = 512;
			field_78089_u = 512;

			bb_main = new ModelRenderer(this);
			// The pivot sits at y=24 and model y grows downward, so the increasingly negative box
			// y values stack upward from the feet.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each ModelBox gets a texture offset (u, v), a corner, a width, height and depth, and
			// zero inflation, with no mirroring.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 46, -1.0F, -8.0F, -7.0F, 8, 8, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 23, -3.0F, -16.0F, -13.0F, 14, 8, 15, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 228, 376, -11.0F, -27.0F, -16.0F, 24, 11, 20, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 129, 376, -16.0F, -49.0F, -22.0F, 34, 22, 31, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 338, 136, -21.0F, -82.0F, -25.0F, 44, 33, 34, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -49.0F, -115.0F, -44.0F, 107, 33, 75, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 108, 57.0F, -115.0F, -44.0F, 45, 31, 75, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 308, 52, -67.0F, -115.0F, -40.0F, 18, 28, 56, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 150, 282, -77.0F, -158.0F, -33.0F, 49, 42, 52, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 230, -3.0F, -159.0F, -33.0F, 49, 42, 52, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 188, 188, 57.0F, -159.0F, -33.0F, 49, 42, 52, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 165, 108, 23.0F, -82.0F, -25.0F, 44, 33, 34, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 321, 345, 18.0F, -49.0F, -22.0F, 34, 22, 31, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 338, 203, 12.0F, -27.0F, -16.0F, 24, 11, 20, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 11.0F, -16.0F, -13.0F, 14, 8, 15, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 46, 8.0F, -8.0F, -7.0F, 8, 8, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 333, -71.0F, -164.0F, -32.0F, 37, 6, 43, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 289, 0, 0.0F, -164.0F, -32.0F, 40, 6, 43, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 300, 282, 61.0F, -164.0F, -32.0F, 37, 6, 43, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			bb_main.func_78785_a(scale);

		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
