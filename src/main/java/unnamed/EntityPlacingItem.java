/*
 * Places a hanging entity on the side face of a clicked block. It rejects the top and bottom
 * faces, checks edit permission at the neighbouring position, and builds the entity from the
 * configured class. The entity is spawned only on the server, but the stack loses one item on both
 * sides.
 */
package unnamed;

public class EntityPlacingItem extends Item {

	private final Class<? extends HangingEntity> entityClass;

	public EntityPlacingItem(Class<? extends HangingEntity> entityClass) {
		this.entityClass = entityClass;
		this.setCreativeTab(CreativeTabs.DECORATIONS);
	}

	@Override
	public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (side == EnumFacing.DOWN) {
			return false;
		} else if (side == EnumFacing.UP) {
			return false;
		} else {
			BlockPos placePos = pos.offset(side);
			if (!player.canPlayerEdit(placePos, side, stack)) {
				return false;
			} else {
				HangingEntity entity = this.createEntity(world, placePos, side);
				// If the entity is null or the surface is invalid, nothing is consumed, yet the
				// method still returns true.
				if (entity != null && entity.onValidSurface()) {
					if (!world.isRemote) {
						world.spawnEntity(entity);
					}

					--stack.stackSize;
				}

				return true;
			}
		}
	}

	private HangingEntity createEntity(World world, BlockPos pos, EnumFacing side) {
		// Only Painting and ItemFrame are built. Any other class yields null, so using the item
		// does nothing.
		return this.entityClass == Painting.class ? new Painting(world, pos, side) : (this.entityClass == ItemFrame.class ? new ItemFrame(world, pos, side) : null);
	}

}
