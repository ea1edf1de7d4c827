/*
 * Swaps the main-hand item between the closed and the open portal atlas each time it runs with an
 * entity in its dependency map. Either way the held stack is replaced by a new stack of one, so
 * the old stack's count and data are not carried over. Any other held item, or a non-living
 * entity, leaves everything unchanged.
 */
package pelberio.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemPortalAtlas;
import pelberio.item.ItemPortalAtlasClosed;

@ElementsMcsmMod.ModElement.Tag
public class ProcedureLolOnKeyPressed extends ElementsMcsmMod.ModElement {
	public ProcedureLolOnKeyPressed(ElementsMcsmMod instance) {
		super(instance, 114);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity, it logs to stderr and returns without touching anything.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LolOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Items are compared by reference; the throwaway stack serves only to read its item.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemPortalAtlasClosed.block, 1).func_77973_b()) {
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemPortalAtlas.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemPortalAtlas.block, 1).func_77973_b()) {
			// Reached only when the first test failed, so a single call never swaps twice.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemPortalAtlasClosed.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
