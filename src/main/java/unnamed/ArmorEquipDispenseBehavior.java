/*
 * Dispenser behavior that puts armor straight onto a living entity standing in the block the
 * dispenser faces, and falls back to normal dispensing when no such entity is found.
 */
package unnamed;

import com.google.common.base.Predicates;

import java.util.List;

final class ArmorEquipDispenseBehavior extends DefaultDispenseItemBehavior {
    @Override
    protected ItemStack dispense(IBlockSource source, ItemStack stack) {
        BlockPos pos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
        // Candidates are entities that are not spectating and that ArmorEquipPredicate accepts for
        // this stack; the first one found is used.
        List entities = source.getWorld().getEntitiesWithinAABB(LivingEntity.class, box, Predicates.and(EntityPredicates.NOT_SPECTATING, new ArmorEquipPredicate(stack)));
        if (entities.size() > 0) {
            LivingEntity entity = (LivingEntity) entities.get(0);
            // Players get the armor slot lowered by one; other entities use it as it is.
            int offset = entity instanceof PlayerEntity ? 1 : 0;
            int armorSlot = MobEntity.getArmorSlot(stack);
            ItemStack equipped = stack.copy();
            // One item is equipped, and the dispenser's stack loses one.
            equipped.stackSize = 1;
            entity.setEquipment(armorSlot - offset, equipped);
            if (entity instanceof MobEntity) {
                ((MobEntity) entity).setDropChance(armorSlot, 2.0F);
            }

            --stack.stackSize;
            return stack;
        } else {
            return super.dispense(source, stack);
        }
    }
}
