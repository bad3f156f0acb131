/*
 * Launches a firework rocket from the clicked point and builds the firework's tooltip. The tooltip
 * is read from the stack's "Fireworks" compound: first a flight duration line, then the lines each
 * explosion produces through FireworkUtils.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class FireworkItem extends Item {

    @Override
    public boolean onItemUse(final ItemStack itemStack, final PlayerEntity player, final World world,
                             final BlockPos pos, final EnumFacing side, final float hitX, final float hitY,
                             final float hitZ) {
        if (!world.isRemote) {
            // The rocket starts at the exact hit point, the block position plus the hit offsets,
            // and carries the stack so it can read its data.
            world.spawnEntity(new EntityFireworkRocket(world, pos.getX() + hitX, pos.getY() + hitY,
                pos.getZ() + hitZ, itemStack));

            if (!player.abilities.creativeMode) {
                --itemStack.stackSize;
            }

            return true;
        } else {
            // The client reports failure and does nothing; only the server spawns and consumes.
            return false;
        }
    }

    @Override
    public void addInformation(final ItemStack itemStack, final PlayerEntity player, final List<String> list,
                               final boolean advanced) {
        if (itemStack.hasTagCompound()) {
            final NBTTagCompound fireworks = itemStack.getTagCompound().getCompoundTag("Fireworks");

            if (fireworks == null) {
                return;
            }

            // The flight line shows the stored Flight byte after the translated label.
            if (fireworks.hasKey("Flight", 99)) {
                list.add(I18n.translateToLocal("item.fireworks.flight") + " " + fireworks.getByte("Flight"));
            }

            final NBTTagList explosions = fireworks.getTagList("Explosions", 10);

            if (explosions != null && explosions.tagCount() > 0) {
                for (int i = 0; i < explosions.tagCount(); ++i) {
                    final NBTTagCompound explosion = explosions.getCompoundTagAt(i);
                    final List explosionInfo = Lists.newArrayList();
                    FireworkUtils.addExplosionInfo(explosion, explosionInfo);

                    if (explosionInfo.size() > 0) {
                        // The first line of each explosion stays unindented and the lines after it
                        // get two leading spaces, so each explosion reads as a heading with
                        // details.
                        for (int j = 1; j < explosionInfo.size(); ++j) {
                            explosionInfo.set(j, "  " + (String)explosionInfo.get(j));
                        }

                        list.addAll(explosionInfo);
                    }
                }
            }
        }
    }

}
