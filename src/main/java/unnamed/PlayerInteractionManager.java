/*
 * Drives the local player's interactions: breaking blocks, using items and blocks, attacking and
 * interacting with entities, and creative inventory edits, each applied locally and mirrored to
 * the server as connection packets. Mining is a small state machine: startDestroyBlock records
 * currentBlockPos and currentHeldItem and resets the damage, and repeated onPlayerDamageBlock
 * calls add hardness to curBlockDamage until it reaches 1, when harvestBlock removes the block;
 * cancelDestroyBlock aborts mining. Most actions first call syncSelectedSlot so the server learns
 * the held slot before the action packet. Game mode checks all go through gameType.
 */
package unnamed;

public class PlayerInteractionManager {
	private final Game client;
	private final NetworkHandler connection;
	/**
	 * Starts at -1,-1,-1 so that no real target matches it; harvestBlock sets its Y back to -1
	 * after a break.
	 */
	private BlockPos currentBlockPos = new BlockPos(-1, -1, -1);
	/**
	 * Item held when mining started; if the player switches to a different item, isHittingPosition
	 * fails and mining starts over.
	 */
	private ItemStack currentHeldItem;
	/**
	 * Accumulated break progress from 0; the block breaks once it reaches 1.0.
	 */
	private float curBlockDamage;
	/**
	 * Counts damage ticks so break sounds are spaced out.
	 */
	private float soundTimer;
	/**
	 * Calls to skip after a break before damage resumes; set to 5 and counted down in
	 * onPlayerDamageBlock.
	 */
	private int blockHitDelay;
	private boolean isHittingBlock;
	public GameType gameType = GameType.SURVIVAL;
	/**
	 * Last hotbar slot sent to the server, compared in syncSelectedSlot so an unchanged slot is
	 * not sent again.
	 */
	private int lastSelectedSlot;

	public PlayerInteractionManager(Game client, NetworkHandler connection) {
		this.client = client;
		this.connection = connection;
	}

	public static void tryBreakBlock(Game client, PlayerInteractionManager manager, BlockPos pos, EnumFacing facing) {
		// Breaks the block only when the world does not report it as protected for this player and
		// face.
		if (!Game.world.isProtected(Game.player, pos, facing)) {
			manager.harvestBlock(pos, facing);
		}
	}

	public void setAbilities(PlayerEntity player) {
		gameType.configureAbilities(player.abilities);
	}

	public boolean isSpectator() {
		return gameType == GameType.SPECTATOR;
	}

	public void setGameType(GameType type) {
		gameType = type;
		gameType.configureAbilities(Game.player.abilities);
	}

	public void resetYaw(PlayerEntity player) {
		player.rotationYaw = -180.0F;
	}

	public boolean allowsFlying() {
		return gameType.allowsFlying();
	}

	public boolean harvestBlock(BlockPos pos, EnumFacing facing) {
		// In restricted modes a spectator gameType never breaks anything, and other players need a
		// held item whose canHarvestBlock accepts the block.
		if (gameType.isAdventure()) {
			if (gameType == GameType.SPECTATOR) {
				return false;
			}

			if (!Game.player.isSpectator()) {
				Block block = Game.world.getBlockState(pos).getBlock();
				ItemStack stack = Game.player.getHeldItem();
				if (stack == null) {
					return false;
				}

				if (!stack.canHarvestBlock(block)) {
					return false;
				}
			}
		}

		// A creative player holding a sword in the main hand cannot break blocks.
		if (gameType.isCreative() && Game.player.getHeldItemMainhand() != null && Game.player.getHeldItemMainhand().getItem() instanceof ItemSword) {
			return false;
		} else {
			World world = Game.world;
			IBlockState state = world.getBlockState(pos);
			Block block = state.getBlock();
			if (block.getMaterial() == Material.AIR) {
				return false;
			} else {
				// Fires world event 2001 with the id of the state that was read before the block
				// is removed.
				world.playEvent(2001, pos, Block.getStateId(state));
				boolean removed = world.setBlockToAir(pos);
				// The block's harvest step runs only if the removal succeeded.
				if (removed) {
					block.onBlockDestroyedByPlayer(world, pos, state);
				}

				// Y of -1 marks that no block is being mined, so a later hit on the same spot is
				// not matched by isHittingPosition.
				currentBlockPos = new BlockPos(currentBlockPos.getX(), -1, currentBlockPos.getZ());
				if (!gameType.isCreative()) {
					ItemStack stack = Game.player.getHeldItem();
					if (stack != null) {
						stack.onBlockDestroyed(world, block, pos, Game.player);
						// A tool worn down to a stack size of 0 is removed from the hand.
						if (stack.stackSize == 0) {
							Game.player.clearHeldItem();
						}
					}
				}

				return removed;
			}
		}
	}

	public void cancelDestroyBlock() {
		if (isHittingBlock) {
			// Tells the server to abort, and sends progress -1 locally for the block that was
			// being mined.
			connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.ABORT_DESTROY_BLOCK, currentBlockPos, EnumFacing.DOWN));
			isHittingBlock = false;
			curBlockDamage = 0.0F;
			Game.world.sendBlockBreakProgress(Game.player.getEntityId(), currentBlockPos, -1);
		}
	}

	public boolean onPlayerDamageBlock(BlockPos pos, EnumFacing facing) {
		syncSelectedSlot();
		// While the post-break delay runs, each call only counts it down and reports success.
		if (blockHitDelay > 0) {
			--blockHitDelay;
			return true;
		} else if (gameType.isCreative() && Game.world.getWorldBorder().contains(pos)) {
			connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.START_DESTROY_BLOCK, pos, facing));
			tryBreakBlock(client, this, pos, facing);
			blockHitDelay = 5;
			return true;
		} else if (isHittingPosition(pos)) {
			Block block = Game.world.getBlockState(pos).getBlock();
			if (block.getMaterial() == Material.AIR) {
				isHittingBlock = false;
				return false;
			} else {
				// Hardness is added as a fraction per call; for example 0.25 per call reaches 1.0
				// on the fourth call.
				curBlockDamage += block.getPlayerRelativeBlockHardness(Game.player, Game.player.world, pos);
				// Break sound plays every fourth damage tick
				if (soundTimer % 4.0F == 0.0F) {
					client.getParticleManager().addEffect(new ParticleEffect(new ResourceLocation(block.stepSound.getBreakSound()),
							(block.stepSound.getVolume() + 1.0F) / 8.0F,
							block.stepSound.getPitch() * 0.5F,
							pos.getX() + 0.5F,
							pos.getY() + 0.5F,
							pos.getZ() + 0.5F));
				}

				++soundTimer;
				// At 1.0 the block is harvested locally; STOP_DESTROY_BLOCK is sent only when the
				// task queue's isDestroyAllowed returns false.
				if (curBlockDamage >= 1.0F) {
					isHittingBlock = false;
					if (!Client.getInstance().getTaskQueue().isDestroyAllowed(pos.getX(), pos.getY(), pos.getZ(), facing.getIndex())) {
						connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.STOP_DESTROY_BLOCK, pos, facing));
					}

					harvestBlock(pos, facing);
					curBlockDamage = 0.0F;
					soundTimer = 0.0F;
					blockHitDelay = 5;
				}

				// Progress stage is damage times 10 minus 1: 0.35 gives stage 2, and 0 after a
				// break gives -1.
				Game.world.sendBlockBreakProgress(Game.player.getEntityId(), currentBlockPos, (int) (curBlockDamage * 10.0F) - 1);
				return true;
			}
		} else {
			// A different block or held item means a new mining attempt.
			return startDestroyBlock(pos, facing);
		}
	}

	public float getBlockReachDistance() {
		return gameType.isCreative() ? 5.0F : 4.5F;
	}

	public void updateController() {
		syncSelectedSlot();
		if (connection.getChannel().isOpen()) {
			connection.getChannel().processQueue();
		} else {
			connection.getChannel().flush();
		}
	}

	private boolean isHittingPosition(BlockPos pos) {
		ItemStack heldItem = Game.player.getHeldItemMainhand();
		// Two empty hands count as the same item; one empty hand and one full hand never match.
		boolean sameItem = currentHeldItem == null && heldItem == null;
		if (currentHeldItem != null && heldItem != null) {
			// Items with subtypes ignore differences in damage; other items must also match in
			// damage.
			sameItem = heldItem.getItem() == currentHeldItem.getItem() && ItemStack.areItemStacksEqual(heldItem, currentHeldItem) && (heldItem.getHasSubtypes() || heldItem.getItemDamage() == currentHeldItem.getItemDamage());
		}

		return pos.equals(currentBlockPos) && sameItem;
	}

	public void syncSelectedSlot() {
		int selectedSlot = Game.player.inventory.currentItem;
		if (selectedSlot != lastSelectedSlot) {
			lastSelectedSlot = selectedSlot;
			connection.sendPacket(new HeldItemChangePacket(lastSelectedSlot));
		}
	}

	public boolean processRightClickBlock(Player player, World blockAccess, ItemStack stack, BlockPos pos, EnumFacing facing, Vec3d hitVec) {
		syncSelectedSlot();
		// Hit point measured from the block's corner; a hit on the block's face gives values from
		// 0 to 1 on each axis.
		float hitX = (float)(hitVec.x - pos.getX());
		float hitY = (float)(hitVec.y - pos.getY());
		float hitZ = (float)(hitVec.z - pos.getZ());
		boolean handled = false;
		if (!Game.world.getWorldBorder().contains(pos)) {
			return false;
		} else {
			if (gameType != GameType.SPECTATOR) {
				IBlockState state = blockAccess.getBlockState(pos);
				// Sneaking with an item in the main hand skips the block's own activation.
				if ((!player.isSneaking() || player.getHeldItemMainhand() == null) && state.getBlock().onBlockActivated(blockAccess, pos, state, player, facing, hitX, hitY, hitZ)) {
					handled = true;
				}

				if (!handled && stack != null && stack.getItem() instanceof ItemBlock) {
					ItemBlock itemBlock = (ItemBlock)stack.getItem();
					// A block item that cannot be placed on this side returns false here, before
					// any packet is sent.
					if (!itemBlock.placeBlockOnSide(blockAccess, pos, facing, player, stack)) {
						return false;
					}
				}
			}

			// The placement packet is sent between beginSection and endSection on the task queue,
			// whether or not anything was handled locally.
			Client.getInstance().getTaskQueue().beginSection();
			connection.sendPacket(new PlayerBlockPlacementPacket(pos, facing, player.inventory.getCurrentItem(), hitX, hitY, hitZ));
			Client.getInstance().getTaskQueue().endSection();
			if (!handled && gameType != GameType.SPECTATOR) {
				if (stack == null) {
					return false;
				} else if (gameType.isCreative()) {
					// In creative the stack keeps its damage and size after use
					int damage = stack.getItemDamage();
					int stackSize = stack.stackSize;
					boolean result = stack.onItemUse(player, blockAccess, pos, facing, hitX, hitY, hitZ);
					stack.setItemDamage(damage);
					stack.stackSize = stackSize;
					return result;
				} else {
					return stack.onItemUse(player, blockAccess, pos, facing, hitX, hitY, hitZ);
				}
			} else {
				// Block activation or spectator mode counts as handled.
				return true;
			}
		}
	}

	public boolean useItem(PlayerEntity player, World world, ItemStack stack) {
		if (gameType == GameType.SPECTATOR) {
			return false;
		} else {
			syncSelectedSlot();
			connection.sendPacket(new PlayerBlockPlacementPacket(player.inventory.getCurrentItem()));
			int stackSize = stack.stackSize;
			ItemStack result = stack.onItemRightClick(world, player);
			// The use counts when the item returned a different stack or changed the count; the
			// slot then holds the result, or null once its count reaches 0.
			if (result != stack || result != null && result.stackSize != stackSize) {
				player.inventory.mainInventory[player.inventory.currentItem] = result;
				if (result.stackSize == 0) {
					player.inventory.mainInventory[player.inventory.currentItem] = null;
				}

				return true;
			} else {
				return false;
			}
		}
	}

	public Player createClientPlayer(World world, StatFileWriter stats) {
		return new Player(client, world, connection, stats);
	}

	public void attackEntity(PlayerEntity player, Entity target) {
		EntityHandle handle = EntityUtils.wrap(target);
		// Asked before the attack; if it refuses, the attack is still sent and the player's
		// cooldown is reset afterward.
		boolean allowed = Client.getInstance().getTaskQueue().canAttack(handle);
		syncSelectedSlot();
		connection.sendPacket(new UseEntityPacket(target, UseEntityAction.ATTACK));
		if (gameType != GameType.SPECTATOR) {
			player.attackTargetEntity(target);
		}

		if (!allowed) {
			Game.player.resetCooldown();
		}

		// The same handle is passed back to close the attack on the task queue.
		Client.getInstance().getTaskQueue().endAttack(handle);
	}

	public boolean interactWithEntity(PlayerEntity player, Entity target) {
		syncSelectedSlot();
		connection.sendPacket(new UseEntityPacket(target, UseEntityAction.INTERACT));
		return gameType != GameType.SPECTATOR && player.interactWith(target);
	}

	public boolean interactEntityAt(PlayerEntity player, Entity target, RayTraceResult result) {
		syncSelectedSlot();
		// Hit point relative to the target's position, which is the form sent to the server and
		// passed to interactAt.
		Vec3d hitVec = new Vec3d(result.hitVec.x - target.posX, result.hitVec.y - target.posY, result.hitVec.z - target.posZ);
		connection.sendPacket(new UseEntityPacket(target, hitVec));
		return gameType != GameType.SPECTATOR && target.interactAt(player, hitVec);
	}

	public ItemStack windowClick(int windowId, int slotId, int button, int clickType, PlayerEntity player) {
		// The sequence is read before slotClick, so the packet carries the value from before
		// the use.
		short sequence = player.activeContainer.getNextTransactionId(player.inventory);
		ItemStack result = player.activeContainer.slotClick(slotId, button, clickType, player);
		connection.sendPacket(new WindowClickPacket(windowId, slotId, button, clickType, result, sequence));
		return result;
	}

	public void enchantItem(int windowId, int button) {
		connection.sendPacket(new EnchantItemPacket(windowId, button));
	}

	public void sendCreativeSlot(ItemStack stack, int slot) {
		if (gameType.isCreative()) {
			connection.sendPacket(new CreativeSlotPacket(slot, stack));
		}
	}

	public void dropCreativeItem(ItemStack stack) {
		if (gameType.isCreative() && stack != null) {
			// Sends the stack with slot -1; nothing is sent for an empty stack or outside creative
			// mode.
			connection.sendPacket(new CreativeSlotPacket(-1, stack));
		}
	}

	public void releaseUseItem(PlayerEntity player) {
		syncSelectedSlot();
		// Sends RELEASE_USE_ITEM with BlockPos.ORIGIN and DOWN, so no target block is involved.
		connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.RELEASE_USE_ITEM, BlockPos.ORIGIN, EnumFacing.DOWN));
		player.stopUsingItem();
	}

	public boolean isFlightEnabled() {
		return gameType.allowsFlying();
	}

	public boolean isNotCreative() {
		return !gameType.isCreative();
	}

	public boolean isInCreativeMode() {
		return gameType.isCreative();
	}

	public boolean canDestroyBlocks() {
		return gameType.isCreative();
	}

	public boolean isRidingHorse() {
		return Game.player.isRiding() && (((Player)Game.player).vehicle instanceof HorseEntity);
	}

	public boolean isInSpectatorMode() {
		return gameType == GameType.SPECTATOR;
	}

	public boolean isBlockHitting() {
		return isHittingBlock;
	}

	public GameType getGameType() {
		return gameType;
	}

	public boolean startDestroyBlock(BlockPos pos, EnumFacing facing) {
		// Same restricted-mode check as harvestBlock.
		if (gameType.isAdventure()) {
			if (gameType == GameType.SPECTATOR) {
				return false;
			}

			if (!Game.player.isSpectator()) {
				Block block = Game.world.getBlockState(pos).getBlock();
				ItemStack stack = Game.player.getHeldItem();
				if (stack == null) {
					return false;
				}

				if (!stack.canHarvestBlock(block)) {
					return false;
				}
			}
		}

		if (!Game.world.getWorldBorder().contains(pos)) {
			return false;
		}

		if (gameType.isCreative()) {
			// Creative breaks at once; the START packet goes out only when isDestroyAllowed
			// returns false.
			if (!Client.getInstance().getTaskQueue().isDestroyAllowed(pos.getX(), pos.getY(), pos.getZ(), facing.getIndex())) {
				connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.START_DESTROY_BLOCK, pos, facing));
			}

			tryBreakBlock(client, this, pos, facing);
			blockHitDelay = 5;
		} else if (!isHittingBlock || !isHittingPosition(pos)) {
			// When switching to a new block or item, the old block is aborted on the server first.
			if (isHittingBlock) {
				connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.ABORT_DESTROY_BLOCK, currentBlockPos, facing));
			}

			connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingAction.START_DESTROY_BLOCK, pos, facing));
			Block block = Game.world.getBlockState(pos).getBlock();
			boolean notAir = block.getMaterial() != Material.AIR;
			// onBlockClicked fires only on a fresh hit with no accumulated damage.
			if (notAir && curBlockDamage == 0.0F) {
				block.onBlockClicked(Game.world, pos, Game.player);
			}

			// A hardness of 1 or more per call breaks the block at once, without entering the
			// mining state.
			if (notAir && block.getPlayerRelativeBlockHardness(Game.player, Game.player.world, pos) >= 1.0F) {
				harvestBlock(pos, facing);
			} else {
				isHittingBlock = true;
				currentBlockPos = pos;
				currentHeldItem = Game.player.getHeldItemMainhand();
				curBlockDamage = 0.0F;
				soundTimer = 0.0F;
				// Damage was just reset, so this sends progress -1 for the new block.
				Game.world.sendBlockBreakProgress(Game.player.getEntityId(), currentBlockPos, (int) (curBlockDamage * 10.0F) - 1);
			}
		}

		return true;
	}
}
