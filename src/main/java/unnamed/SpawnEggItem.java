/*
 * An item whose metadata is an entity ID. It names and colours itself from that entity's egg info.
 * Used on a block, it spawns the entity next to the clicked face or sets a mob spawner's entity.
 * Right-clicked at a liquid, it spawns the entity there. On a remote world both use methods return
 * early, and outside creative mode a successful use takes one from the stack.
 */
package unnamed;

import java.util.List;

public class SpawnEggItem extends Item {
	public SpawnEggItem() {
		this.setHasSubtypes(true);
		this.setCreativeTab(CreativeTabs.MISC);
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {
		// An ID with no registered name leaves only the base item name.
		String name = ("" + I18n.translateToLocal(this.getUnlocalizedName() + ".name")).trim();
		String entityName = EntityList.getStringFromID(stack.getMetadata());

		if (entityName != null) {
			name = name + " " + I18n.translateToLocal("entity." + entityName + ".name");
		}

		return name;
	}

	@Override
	public int getColorFromItemStack(ItemStack stack, int renderPass) {
		EntityEggInfo entityegginfo = EntityList.entityEggs.get(Integer.valueOf(stack.getMetadata()));

		if (entityegginfo != null) {
			return renderPass == 0 ? entityegginfo.primaryColor : entityegginfo.secondaryColor;
		} else {
			// Without egg info the colour falls back to 16777215 (0xFFFFFF, white).
			return 16777215;
		}
	}

	@Override
	public boolean onItemUse(ItemStack stack, PlayerEntity playerIn, World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.isRemote) {
			return true;
		} else if (!playerIn.canPlayerEdit(pos.offset(facing), facing, stack)) {
			return false;
		} else {
			IBlockState iblockstate = worldIn.getBlockState(pos);

			// The spawner branch returns without spawning an entity.
			if (iblockstate.getBlock() == Blocks.MOB_SPAWNER) {
				TileEntity tileentity = worldIn.getTileEntity(pos);

				if (tileentity instanceof MobSpawnerTileEntity) {
					SpawnerLogic mobspawnerbaselogic = ((MobSpawnerTileEntity)tileentity).getSpawnerLogic();
					mobspawnerbaselogic.setEntityName(EntityList.getStringFromID(stack.getMetadata()));
					tileentity.setChanged();
					worldIn.setBlockState(pos, iblockstate, 3);

					if (!playerIn.abilities.creativeMode) {
						--stack.stackSize;
					}

					return true;
				}
			}

			BlockPos blockpos = pos.offset(facing);
			double yOffset = 0.0D;

			if (facing == EnumFacing.UP && iblockstate.getBlock() instanceof BlockFence) {
				yOffset = 0.5D;
			}

			// The entity spawns at the centre of the block next to the clicked face.
			Entity entity = spawnEntityAt(worldIn, stack.getMetadata(), blockpos.getX() + 0.5D, blockpos.getY() + yOffset, blockpos.getZ() + 0.5D);

			if (entity != null) {
				if (entity instanceof LivingEntity && stack.hasDisplayName()) {
					entity.setCustomNameTag(stack.getDisplayName());
				}

				if (!playerIn.abilities.creativeMode) {
					--stack.stackSize;
				}
			}

			// Returns true even when nothing spawned, so the click counts as handled.
			return true;
		}
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, PlayerEntity playerIn) {
		if (worldIn.isRemote) {
			return itemStackIn;
		} else {
			RayTraceResult movingobjectposition = rayTrace(worldIn, playerIn, true);

			if (movingobjectposition == null) {
				return itemStackIn;
			} else {
				// Only a block hit that is a liquid leads to a spawn; any other hit returns the
				// stack unchanged.
				if (movingobjectposition.typeOfHit == HitType.BLOCK) {
					BlockPos blockpos = movingobjectposition.getBlockPos();

					if (!worldIn.isBlockModifiable(playerIn, blockpos)) {
						return itemStackIn;
					}

					if (!playerIn.canPlayerEdit(blockpos, movingobjectposition.sideHit, itemStackIn)) {
						return itemStackIn;
					}

					if (worldIn.getBlockState(blockpos).getBlock() instanceof BlockLiquid) {
						Entity entity = spawnEntityAt(worldIn, itemStackIn.getMetadata(), (double)blockpos.getX() + 0.5D, (double)blockpos.getY() + 0.5D, (double)blockpos.getZ() + 0.5D);

						if (entity != null) {
							if (entity instanceof LivingEntity && itemStackIn.hasDisplayName()) {
								((MobEntity)entity).setCustomNameTag(itemStackIn.getDisplayName());
							}

							if (!playerIn.abilities.creativeMode) {
								--itemStackIn.stackSize;
							}

							// The use is recorded as a stat only when an entity was created.
							playerIn.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
						}
					}
				}

				return itemStackIn;
			}
		}
	}

	public static Entity spawnEntityAt(World worldIn, int entityID, double x, double y, double z) {
		// An ID with no egg info spawns nothing and gives null.
		if (!EntityList.entityEggs.containsKey(Integer.valueOf(entityID))) {
			return null;
		} else {
			Entity entity = null;

			for (int i = 0; i < 1; ++i) {
				entity = EntityList.createEntityByID(entityID, worldIn);

				// Only living entities are placed, given a random yaw, initialised and added to
				// the world.
				if (entity instanceof LivingEntity) {
					MobEntity entityliving = (MobEntity)entity;
					entity.setLocationAndAngles(x, y, z, MathHelper.wrapDegrees(worldIn.random.nextFloat() * 360.0F), 0.0F);
					// The head yaw is copied from the body so the entity faces one way when it
					// appears.
					entityliving.prevRotationYawHead = entityliving.rotationYaw;
					entityliving.rotationYawHead = entityliving.rotationYaw;
					entityliving.onInitialSpawn(worldIn.getDifficultyForLocation(new BlockPos(entityliving)), null);
					worldIn.spawnEntity(entity);
					entityliving.playAmbientSound();
				}
			}

			return entity;
		}
	}

	@Override
	public void getSubItems(Item itemIn, CreativeTabs tab, List<ItemStack> subItems) {
		// Adds one stack per registered egg, with the egg's id as metadata.
		for (EntityEggInfo entityegginfo : EntityList.entityEggs.values()) {
			subItems.add(new ItemStack(itemIn, 1, entityegginfo.id));
		}
	}
}
