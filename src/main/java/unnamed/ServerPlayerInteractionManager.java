/*
 * Runs one player's block digging and item use on the server. A private tick counter times each
 * dig, and break stages from 0 to 10 (or -1 to clear) are sent to clients. startDestroyBlock
 * begins a dig, or breaks the block at once in creative or when one hit is enough.
 * updateBlockBreaking runs every tick to advance it. stopDestroyBlock either breaks the block or
 * hands it to a delayed break that updateBlockBreaking finishes, and abortDestroyBlock clears it.
 * Breaking itself goes through tryBreakBlock, which checks mode and held item, removes the block
 * and handles tool wear and drops.
 */
package unnamed;

public class ServerPlayerInteractionManager {
    /** The world object that this object is connected to. */
    public World world;

    /** The player that this object is connected to. */
    public ServerPlayerEntity player;
    /**
     * Current game mode. It stays NOT_SET until initializeGameType or setGameType assigns one, and
     * every mode test in this class reads it.
     */
    private GameType gameType;

    /** True if the player is destroying a block */
    private boolean isDestroyingBlock;
    /**
     * Value of ticks when the current dig began. Elapsed ticks plus one, times the block's
     * per-tick hardness, gives the fraction broken.
     */
    private int destroyStartTick;

    /** Position of the block being destroyed */
    private BlockPos destroyPos;

    /** Tick counter, incremented on every update */
    private int ticks;

    /** True while a block whose digging was stopped early keeps breaking until it is fully damaged */
    private boolean isDelayedDestroy;
    /**
     * Block that keeps breaking after the player released it; updateBlockBreaking checks it before
     * the active dig.
     */
    private BlockPos delayedDestroyPos;
    /**
     * Copied from destroyStartTick in stopDestroyBlock, so delayed progress keeps counting from
     * when the dig first began, not from the release.
     */
    private int delayedStartTick;

    /** Last break progress (0-10) sent to clients, or -1 if none */
    private int lastDestroyProgress;

    /**
     * Leaves player null. It must be assigned before setGameType, digging or breaking, since those
     * dereference it.
     */
    public ServerPlayerInteractionManager(World world)
    {
        this.gameType = GameType.NOT_SET;
        this.destroyPos = BlockPos.ORIGIN;
        this.delayedDestroyPos = BlockPos.ORIGIN;
        this.lastDestroyProgress = -1;
        this.world = world;
    }

    /**
     * Applies the mode to the player's abilities and broadcasts the game mode update to every
     * player in the server's player list, so the player field must already be set.
     */
    public void setGameType(GameType type)
    {

        this.gameType = type;
        type.configureAbilities(this.player.abilities);
        this.player.onSleepingTick();
        this.player.server.getPlayerList().sendPacketToAll(new SPacketPlayerListItem(PlayerListAction.UPDATE_GAME_MODE, this.player));
    }

    public GameType getGameType()
    {
        return this.gameType;
    }

    public boolean isSurvival()
    {
        return this.gameType.isSurvival();
    }

    public boolean isCreative()
    {
        return this.gameType.isCreative();
    }

    /**
     * Only replaces NOT_SET, so a mode already chosen wins over the argument. setGameType still
     * runs either way, so abilities and the broadcast are refreshed.
     */
    public void initializeGameType(GameType type)
    {
        if (this.gameType == GameType.NOT_SET)
        {
            this.gameType = type;
        }

        this.setGameType(this.gameType);
    }

    /**
     * Called once per tick. A pending delayed break takes precedence, and the active dig is
     * recomputed only when none is pending.
     */
    public void updateBlockBreaking()
    {
        ++this.ticks;

        if (this.isDelayedDestroy)
        {
            // Example: with per-tick hardness 0.05 and 9 elapsed ticks, progress = 0.05 × 10 = 0.5,
            // which is stage 5. progress reaches 1.0 at 19 elapsed ticks, which breaks the block.
            int elapsed = this.ticks - this.delayedStartTick;
            IBlockState iblockstate = this.world.getBlockState(this.delayedDestroyPos);
            Block block = iblockstate.getBlock();

            // The block already vanished, so the delayed break just ends.
            if (block.getMaterial() == Material.AIR)
            {
                this.isDelayedDestroy = false;
            }
            else
            {
                float progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, this.delayedDestroyPos) * (float)(elapsed + 1);
                int stage = (int)(progress * 10.0F);

                // A stage is sent only when it changes, so clients get one packet per stage rather
                // than one per tick.
                if (stage != this.lastDestroyProgress)
                {
                    this.world.sendBlockBreakProgress(this.player.getEntityId(), this.delayedDestroyPos, stage);
                    this.lastDestroyProgress = stage;
                }

                if (progress >= 1.0F)
                {
                    this.isDelayedDestroy = false;
                    this.tryBreakBlock(this.delayedDestroyPos);
                }
            }
        }
        else if (this.isDestroyingBlock)
        {
            IBlockState iblockstate = this.world.getBlockState(this.destroyPos);
            Block block = iblockstate.getBlock();

            // The block is gone, so the crack overlay is cleared with -1 and digging stops.
            if (block.getMaterial() == Material.AIR)
            {
                this.world.sendBlockBreakProgress(this.player.getEntityId(), this.destroyPos, -1);
                this.lastDestroyProgress = -1;
                this.isDestroyingBlock = false;
            }
            else
            {
                int elapsed = this.ticks - this.destroyStartTick;
                float progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, this.destroyPos) * (float)(elapsed + 1);
                int stage = (int)(progress * 10.0F);

                if (stage != this.lastDestroyProgress)
                {
                    this.world.sendBlockBreakProgress(this.player.getEntityId(), this.destroyPos, stage);
                    this.lastDestroyProgress = stage;
                }
            }
        }
    }

    /**
     * If not creative, it calls sendBlockBreakProgress until the block is broken first. tryBreakBlock can also be the
     * result of this call.
     */
    public void startDestroyBlock(BlockPos posBlock, EnumFacing directionFacing)
    {
        // In creative, if interactBlock returns false the block breaks at once with no progress
        // stages.
        if (this.isCreative())
        {
            if (!this.world.interactBlock(null, posBlock, directionFacing))
            {
                this.tryBreakBlock(posBlock);
            }
        }
        else
        {
            IBlockState iblockstate = this.world.getBlockState(posBlock);
            Block block = iblockstate.getBlock();

            // Adventure mode requires a held item that can harvest this block; spectators never
            // dig.
            if (this.gameType.isAdventure())
            {
                if (this.gameType == GameType.SPECTATOR)
                {
                    return;
                }

                if (!this.player.isSpectator())
                {
                    ItemStack itemstack = this.player.getHeldItem();

                    if (itemstack == null)
                    {
                        return;
                    }

                    if (!itemstack.canHarvestBlock(block))
                    {
                        return;
                    }
                }
            }

            this.world.interactBlock(null, posBlock, directionFacing);
            // Records the start tick so updateBlockBreaking measures elapsed time from this click.
            this.destroyStartTick = this.ticks;
            // Air keeps progress at 1.0, so a click on air takes the else branch and sends stage 10;
            // the next updateBlockBreaking then sees air and sends -1.
            float progress = 1.0F;

            if (block.getMaterial() != Material.AIR)
            {
                block.onBlockClicked(this.world, posBlock, this.player);
                progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, posBlock);
            }

            // A first hit worth a whole block breaks it at once; otherwise digging starts.
            // Example: progress = 0.25 gives stage (int) 2.5 = 2.
            if (block.getMaterial() != Material.AIR && progress >= 1.0F)
            {
                this.tryBreakBlock(posBlock);
            }
            else
            {
                this.isDestroyingBlock = true;
                this.destroyPos = posBlock;
                int stage = (int)(progress * 10.0F);
                this.world.sendBlockBreakProgress(this.player.getEntityId(), posBlock, stage);
                this.lastDestroyProgress = stage;
            }
        }
    }

    public void stopDestroyBlock(BlockPos pos)
    {
        // Releases on any block other than the one being dug are ignored.
        if (pos.equals(this.destroyPos))
        {
            int elapsed = this.ticks - this.destroyStartTick;
            IBlockState iblockstate = this.world.getBlockState(pos);

            if (iblockstate.getBlock().getMaterial() != Material.AIR)
            {
                float progress = iblockstate.getBlock().getPlayerRelativeBlockHardness(this.player, this.player.world, pos) * (float)(elapsed + 1);

                // The 0.7 threshold leaves slack: with per-tick hardness 0.1, six elapsed ticks
                // give 0.7 and the block breaks now. Less than that hands it to the delayed break.
                if (progress >= 0.7F)
                {
                    this.isDestroyingBlock = false;
                    this.world.sendBlockBreakProgress(this.player.getEntityId(), pos, -1);
                    this.tryBreakBlock(pos);
                }
                else if (!this.isDelayedDestroy)
                {
                    this.isDestroyingBlock = false;
                    this.isDelayedDestroy = true;
                    this.delayedDestroyPos = pos;
                    this.delayedStartTick = this.destroyStartTick;
                }
            }
        }
    }

    /**
     * Clears the overlay but leaves lastDestroyProgress and any delayed break untouched.
     */
    public void abortDestroyBlock()
    {

        this.isDestroyingBlock = false;
        this.world.sendBlockBreakProgress(this.player.getEntityId(), this.destroyPos, -1);
    }
    /**
     * Calls onBlockHarvested before the block becomes air, and onBlockDestroyedByPlayer only when
     * setBlockToAir reports success; that result is returned.
     */
    private boolean removeBlock(BlockPos pos) {

        IBlockState iblockstate = world.getBlockState(pos);
        iblockstate.getBlock().onBlockHarvested(world, pos, iblockstate, player);
        boolean removed = world.setBlockToAir(pos);

        if (removed) {
            iblockstate.getBlock().onBlockDestroyedByPlayer(world, pos, iblockstate);
        }

        return removed;
    }

    /**
     * Returns whether the block was removed. Every refusal returns false before the world is
     * touched.
     */
    public boolean tryBreakBlock(BlockPos pos) {
        boolean removed = false;

        // Creative players holding a sword in the main hand cannot break blocks.
        if (gameType.isCreative()) {
            if (player.getHeldItemMainhand() != null) {
                Item itemInHand = player.getHeldItemMainhand().getItem();
                if (itemInHand instanceof ItemSword) return removed;
            }
        }

        // State and tile entity are read before removal so the drops below can still use them.
        IBlockState iblockstate = world.getBlockState(pos);
        TileEntity tileentity = world.getTileEntity(pos);

        // Repeats the adventure checks of startDestroyBlock, because this public method can be
        // called without it.
        if (gameType.isAdventure()) {
            if (gameType == GameType.SPECTATOR) return removed;

            if (!player.isSpectator()) {
                ItemStack itemstack = player.getHeldItem();

                if (itemstack == null) return removed;

                if (!itemstack.canHarvestBlock(iblockstate.getBlock())) return removed;
            }
        }

        // Plays the break event with the block's state id while that state is still known.
        world.playEvent(player, 2001, pos, Block.getStateId(iblockstate));

        removed = removeBlock(pos);

        if (isCreative()) {
            // In creative, the block change is resent to this player's client instead of wearing
            // the tool or dropping items.
            player.connection.sendPacket(new SPacketBlockChange(world, pos));
        } else {
            ItemStack itemstack1 = player.getHeldItem();
            // Harvest ability is decided before the tool takes wear, so a tool that breaks on this
            // block still yields drops.
            boolean canHarvest = player.canHarvestBlock(iblockstate.getBlock());

            if (itemstack1 != null) {
                itemstack1.onBlockDestroyed(world, iblockstate.getBlock(), pos, player);

                // A tool used up by the break is removed from the hand.
                if (itemstack1.stackSize == 0) {
                    player.clearHeldItem();
                }
            }

            // Drops happen only when the block was actually removed and the player could harvest
            // it.
            if (removed && canHarvest) {
                iblockstate.getBlock().harvestBlock(world, player, pos, iblockstate, tileentity);
            }
        }

        return removed;
    }

    /**
     * Returns true when using the item changed something; spectators never use items.
     */
    public boolean tryUseItem(PlayerEntity player, World world, ItemStack stack) {
        if (this.gameType == GameType.SPECTATOR) {
            return false;
        } else {
            int stackSize = stack.stackSize;
            int damage = stack.getItemDamage();
            ItemStack itemstack = stack.onItemRightClick(world, player);

            // Nothing changed when the same instance came back with its size unchanged, no max
            // damage, and the same damage value.
            if (itemstack == stack && (itemstack == null || itemstack.stackSize == stackSize
                    && itemstack.getMaxDamage() <= 0
                    && itemstack.getItemDamage() == damage)) {
                return false;
            } else {
                // The returned stack replaces the selected hotbar slot, since useItem may hand
                // back a different stack.
                player.inventory.mainInventory[player.inventory.currentItem] = itemstack;

                // Creative restores the original count and, for damageable items, the damage, so
                // use costs nothing.
                if (this.isCreative()) {
                    itemstack.stackSize = stackSize;

                    if (itemstack.isItemStackDamageable()) {
                        itemstack.setItemDamage(damage);
                    }
                }

                // An emptied stack leaves the slot null.
                if (itemstack.stackSize == 0) {
                    player.inventory.mainInventory[player.inventory.currentItem] = null;
                }

                // When the player is not continuing to use the item, the container contents are
                // resent; this casts the player to ServerPlayerEntity.
                if (!player.isUsingItem()) {
                    ((ServerPlayerEntity)player).sendContainerUpdate(player.inventoryContainer);
                }

                return true;
            }
        }
    }

    /**
     * Activate the clicked on block, otherwise use the held item. Args : player, world, itemStack, pos, side, hitX,
     * hitY, hitZ
     */
    public boolean tryUseItemOnBlock(PlayerEntity player, World world, ItemStack stack, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Spectators can only open container GUIs; they never activate blocks or use items.
        if (this.gameType == GameType.SPECTATOR) {
            TileEntity tileentity = world.getTileEntity(pos);

            if (tileentity instanceof LockableTileEntity) {
                Block block = world.getBlockState(pos).getBlock();
                LockableTileEntity itileentitylockable = (LockableTileEntity)tileentity;

                // For a chest backed by a BlockContainer, the GUI gets whatever createContainer
                // returns instead of the tile entity; a null result falls through to false.
                if (itileentitylockable instanceof TileEntityChest && block instanceof BlockContainer) {
                    itileentitylockable = ((BlockContainer)block).createContainer(world, pos);
                }

                if (itileentitylockable != null) {
                    player.displayGUIChest((SlotContainer) itileentitylockable);
                    return true;
                }
            } else if (tileentity instanceof SlotContainer) {
                player.displayGUIChest((SlotContainer)tileentity);
                return true;
            }

            return false;
        } else if (!player.isSneaking() || player.getHeldItemMainhand() == null) {
            IBlockState iblockstate = world.getBlockState(pos);

            if (iblockstate.getBlock().onBlockActivated(world, pos, iblockstate, player, facing, hitX, hitY, hitZ)) {
                return true;
            }
        }

        if (stack == null) {
            return false;
        } else if (this.isCreative()) {
            int damage = stack.getItemDamage();
            int stackSize = stack.stackSize;
            boolean result = stack.onItemUse(player, world, pos, facing, hitX, hitY, hitZ);
            stack.setItemDamage(damage);
            stack.stackSize = stackSize;
            return result;
        } else {
            return stack.onItemUse(player, world, pos, facing, hitX, hitY, hitZ);
        }
    }

    /**
     * Sets the world instance.
     */
    public void setWorld(ServerWorld serverWorld)
    {
        this.world = serverWorld;
    }

}
