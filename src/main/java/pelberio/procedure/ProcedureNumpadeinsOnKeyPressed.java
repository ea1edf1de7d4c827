/*
 * Steps the main-hand item one place forward in a fixed ring of nine items each time it runs with
 * an entity: ItemSpecialflintandsteel, ItemPortalcorridor, ItemPamadim, ItemPumpkindime,
 * ItemSkycityd, ItemNether_2, ItemFire, ItemSheep, ItemEmerald, then back to
 * ItemSpecialflintandsteel. The else-if chain tests the held item against each ring member in turn
 * and acts on the first match, so one call advances exactly one step. Each step replaces the held
 * stack with a new stack of one. A held item outside the ring, or a non-living entity, changes
 * nothing.
 */
package pelberio.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import pelberio.ElementsMcsmMod;
import pelberio.item.ItemEmerald;
import pelberio.item.ItemFire;
import pelberio.item.ItemNether_2;
import pelberio.item.ItemPamadim;
import pelberio.item.ItemPortalcorridor;
import pelberio.item.ItemPumpkindime;
import pelberio.item.ItemSheep;
import pelberio.item.ItemSkycityd;
import pelberio.item.ItemSpecialflintandsteel;

@ElementsMcsmMod.ModElement.Tag
public class ProcedureNumpadeinsOnKeyPressed extends ElementsMcsmMod.ModElement {
	public ProcedureNumpadeinsOnKeyPressed(ElementsMcsmMod instance) {
		super(instance, 93);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity there is no hand to read, so it logs to stderr and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NumpadeinsOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities read as the empty stack; items are compared by reference, and the
		// new stack is built only to get its item.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSpecialflintandsteel.block, 1).func_77973_b()) {
			// Repeated in every branch: only living entities have a main hand to replace.
			if (entity instanceof EntityLivingBase) {
				// The replacement is always a fresh stack of one, so the old stack's count and
				// stored data are lost, and the chain stops here, so the new item is not re-tested
				// in this call.
				ItemStack _setstack = new ItemStack(ItemPortalcorridor.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				// Server-side players additionally get this inventory call after the slot changes.
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemPortalcorridor.block, 1).func_77973_b()) {
			// Second link: ItemPortalcorridor in hand becomes ItemPamadim.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemPamadim.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemPamadim.block, 1).func_77973_b()) {
			// ItemPamadim in hand becomes ItemPumpkindime.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemPumpkindime.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemPumpkindime.block, 1).func_77973_b()) {
			// ItemPumpkindime in hand becomes ItemSkycityd.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemSkycityd.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSkycityd.block, 1).func_77973_b()) {
			// ItemSkycityd in hand becomes ItemNether_2.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemNether_2.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemNether_2.block, 1).func_77973_b()) {
			// ItemNether_2 in hand becomes ItemFire.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemFire.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemFire.block, 1).func_77973_b()) {
			// ItemFire in hand becomes ItemSheep.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemSheep.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSheep.block, 1).func_77973_b()) {
			// ItemSheep in hand becomes ItemEmerald, the last member of the ring.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemEmerald.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemEmerald.block, 1).func_77973_b()) {
			// ItemEmerald wraps round to ItemSpecialflintandsteel, so nine calls starting from
			// ItemSpecialflintandsteel bring the hand back to it, passing through each of the
			// other eight once.
			if (entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(ItemSpecialflintandsteel.block, 1);
				_setstack.func_190920_e(1);
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
				if (entity instanceof EntityPlayerMP)
					((EntityPlayerMP) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
