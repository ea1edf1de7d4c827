/*
 * Applies a potion effect to the entity in the dependency map if that entity is living, with
 * sortid 20.
 */
package pelberio.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import pelberio.ElementsMcsmMod;

@ElementsMcsmMod.ModElement.Tag
public class ProcedureWitherstormPlayerCollidesWithThisEntity extends ElementsMcsmMod.ModElement {
	public ProcedureWitherstormPlayerCollidesWithThisEntity(ElementsMcsmMod instance) {
		super(instance, 20);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity the procedure prints an error and does nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WitherstormPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are skipped. A living one gets field_82731_v with duration 100 and
		// amplifier 1 on every call.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 1));
	}
}
