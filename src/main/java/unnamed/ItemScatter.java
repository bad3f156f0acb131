/*
 * Spills each stack of a container into the world as item entities, either at a block position or
 * at an entity's position. Each stack is split into chunks of random size. The chunks spawn near
 * that position, each with a small random push.
 */
package unnamed;

import java.util.Random;

public class ItemScatter {
    private static final Random random = new Random();

    public static void scatterItems(World level, BlockPos position, SlotContainer container) {
        scatterContainer(level, position.getX(), position.getY(), position.getZ(), container);
    }

    public static void scatterItems(World level, Entity entity, SlotContainer container) {
        scatterContainer(level, entity.posX, entity.posY, entity.posZ, container);
    }

    private static void scatterContainer(World level, double x, double y, double z, SlotContainer container) {
        for(int slot = 0; slot < container.getSize(); ++slot) {
            ItemStack stack = container.getItem(slot);
            // Null slots are skipped.
            if (stack != null) {
                scatterStack(level, x, y, z, stack);
            }
        }

    }

    private static void scatterStack(World level, double x, double y, double z, ItemStack stack) {
        // Offsets between 0.1 and 0.9 are drawn once per stack, so all of its chunks spawn at the
        // same point.
        float xOffset = random.nextFloat() * 0.8F + 0.1F;
        float yOffset = random.nextFloat() * 0.8F + 0.1F;

        float zOffset = random.nextFloat() * 0.8F + 0.1F;

        while(stack.stackSize > 0) {
            // Chunks hold 10 to 30 items, cut to what remains; a stack of 45 with rolls of 25 and
            // 28 spawns 25 and then 20, and its count ends at zero.
            int stackAmount = random.nextInt(21) + 10;
            if (stackAmount > stack.stackSize) {
                stackAmount = stack.stackSize;
            }

            stack.stackSize -= stackAmount;
            ItemEntity item = new ItemEntity(level, x + xOffset, y + yOffset, z + zOffset, new ItemStack(stack.getItem(), stackAmount, stack.getItemDamage()));
            if (stack.hasTagCompound())
                item.getItem().setTagCompound((NBTTagCompound) stack.getTagCompound().copy());
            float motionScale = 0.05F;
            // Each axis gets Gaussian noise scaled by 0.05, and Y also gets an upward 0.2.
            item.motionX = random.nextGaussian() * motionScale;
            item.motionY = random.nextGaussian() * motionScale + 0.20000000298023224D;
            item.motionZ = random.nextGaussian() * motionScale;
            level.addEntity(item);
        }
    }
}
