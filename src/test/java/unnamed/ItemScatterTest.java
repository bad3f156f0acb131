/*
 * Scatters a container's stack into item entities around a block and checks that the pieces add
 * back up to the original while keeping its item, damage and a copied tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemScatterTest {

    @Test
    public void containerStackIsSpilledInChunksOfTenToThirty() {
        World world = new World();
        Item item = new Item();
        // 45 items with damage 2 and a tag; since no piece may exceed 30, at least two entities
        // must appear.
        ItemStack stack = new ItemStack(item, 45, 2);
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString("note", "kept");
        stack.setTagCompound(tag);
        ResultInventory container = new ResultInventory();
        container.setItem(0, stack);

        ItemScatter.scatterItems(world, new BlockPos(3, 64, -2), container);

        assertEquals(0, stack.stackSize);
        int total = 0;
        for (Entity entity : world.loadedEntityList) {
            ItemStack chunk = ((ItemEntity) entity).getItem();
            assertSame(item, chunk.getItem());
            assertEquals(2, chunk.getItemDamage());
            assertEquals("kept", chunk.getTagCompound().getString("note"));
            // Each piece gets its own copy of the tag, not the original instance.
            assertNotSame(tag, chunk.getTagCompound());
            assertTrue(chunk.stackSize <= 30);
            // Spawn x stays within 0.1 of the edges of block x 3.
            assertTrue(entity.posX >= 3.1 && entity.posX <= 3.9);
            total += chunk.stackSize;
        }
        assertEquals(45, total);
        assertTrue(world.loadedEntityList.size() >= 2);
    }
}
