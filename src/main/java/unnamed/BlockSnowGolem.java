/*
 * Placing this block tries to match patterns around it. A column of a carved pumpkin over two snow
 * blocks is replaced by a snowman. A 3 by 3 shape of a carved pumpkin over a T of soul sand, with
 * air corners, is replaced by an iron golem. Each of the four patterns is built the first time it
 * is needed and kept in a field. isGolemPattern checks the two shapes that have no pumpkin cell.
 * Placement needs a block with a solid top below it, and meta stores only the facing chosen from
 * the placer.
 */
package unnamed;

import com.google.common.base.Predicate;

public class BlockSnowGolem extends BlockPumpkin {
    /**
     * Stays null until its getter first runs, which builds the pattern and keeps it; the other
     * three pattern fields follow the same rule.
     */
    private BlockPattern snowGolemPattern;
    private BlockPattern carvedSnowGolemPattern;
    private BlockPattern ironGolemPattern;
    private BlockPattern carvedIronGolemPattern;

    protected BlockSnowGolem() {
        super(Material.GOURD, MapColor.SNOW);
        this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, (Comparable)EnumFacing.NORTH));
        this.setTickRandomly(true);
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, IBlockState state) {
        super.onBlockAdded(world, pos, state);
        // Every placement attempts a match; if neither pumpkin pattern matches, nothing else
        // happens.
        this.trySpawnGolem(world, pos);
    }

    public boolean isGolemPattern(World world, BlockPos pos) {
        // True if either the snow column without a pumpkin or the soul sand T without a pumpkin
        // matches at pos; the pumpkin patterns are not checked here.
        return this.getSnowGolemPattern().match(world, pos) != null || this.getIronGolemPattern().match(world, pos) != null;
    }

    private void trySpawnGolem(World world, BlockPos pos) {
        PatternHelper ironGolemMatch;
        PatternHelper snowGolemMatch;
        // The snowman pattern is tried first, so when it matches, the soul sand pattern is never
        // checked.
        if ((snowGolemMatch = this.getCarvedSnowGolemPattern().match(world, pos)) != null) {
            for (int i = 0; i < this.getCarvedSnowGolemPattern().getHeight(); ++i) {
                // Cells are cleared with flag 2 first; neighbors are notified only in the later
                // loop, after every cell is air.
                world.setBlockState(snowGolemMatch.translateOffset(0, i, 0).getPos(), Blocks.AIR.getDefaultState(), 2);
            }
            EntitySnowman snowman = new EntitySnowman(world);
            // Offset (0, 2, 0) is the pattern's third row, a snow cell; the snowman stands
            // centered on it, 0.5 into x and z and 0.05 up.
            BlockPos pos1 = snowGolemMatch.translateOffset(0, 2, 0).getPos();
            snowman.setLocationAndAngles((double)pos1.getX() + 0.5, (double)pos1.getY() + 0.05, (double)pos1.getZ() + 0.5, 0.0f, 0.0f);
            world.spawnEntity(snowman);
            int i1 = 0;
            while (i1 < 120) {
                // 120 particles are scattered over a 1 by 1 by 2.5 box that starts at that block's
                // corner.
                world.spawnParticle(EnumParticleTypes.SNOW_SHOVEL, (double)pos1.getX() + world.random.nextDouble(), (double)pos1.getY() + world.random.nextDouble() * 2.5, (double)pos1.getZ() + world.random.nextDouble(), 0.0, 0.0, 0.0, new int[0]);
                ++i1;
            }
            for (int i2 = 0; i2 < this.getCarvedSnowGolemPattern().getHeight(); ++i2) {
                world.notifyNeighbors(snowGolemMatch.translateOffset(0, i2, 0).getPos(), Blocks.AIR);
            }
        } else if ((ironGolemMatch = this.getCarvedIronGolemPattern().match(world, pos)) != null) {
            // Clears all nine cells, including the four '~' cells that had to be air.
            for (int j = 0; j < this.getCarvedIronGolemPattern().getWidth(); ++j) {
                for (int j2 = 0; j2 < this.getCarvedIronGolemPattern().getHeight(); ++j2) {
                    world.setBlockState(ironGolemMatch.translateOffset(j, j2, 0).getPos(), Blocks.AIR.getDefaultState(), 2);
                }
            }
            // Offset (1, 2, 0) is the middle column of the third row, which is the lower soul sand
            // cell.
            BlockPos pos2 = ironGolemMatch.translateOffset(1, 2, 0).getPos();
            EntityIronGolem ironGolem = new EntityIronGolem(world);
            // The golem is marked as player-created before it is spawned.
            ironGolem.setPlayerCreated(true);
            ironGolem.setLocationAndAngles((double)pos2.getX() + 0.5, (double)pos2.getY() + 0.05, (double)pos2.getZ() + 0.5, 0.0f, 0.0f);
            world.spawnEntity(ironGolem);
            int j1 = 0;
            while (j1 < 120) {
                // Same burst as the snowman, but spread 3.9 blocks high instead of 2.5.
                world.spawnParticle(EnumParticleTypes.SNOWBALL, (double)pos2.getX() + world.random.nextDouble(), (double)pos2.getY() + world.random.nextDouble() * 3.9, (double)pos2.getZ() + world.random.nextDouble(), 0.0, 0.0, 0.0, new int[0]);
                ++j1;
            }
            int i3 = 0;
            while (i3 < this.getCarvedIronGolemPattern().getWidth()) {
                for (int i4 = 0; i4 < this.getCarvedIronGolemPattern().getHeight(); ++i4) {
                    world.notifyNeighbors(ironGolemMatch.translateOffset(i3, i4, 0).getPos(), Blocks.AIR);
                }
                ++i3;
            }
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        // Both conditions must hold: the block already at pos can be replaced, and the block below
        // has a solid top surface.
        return world.getBlockState(pos).getBlock().isReplaceable(world, pos) && World.doesBlockHaveSolidTopSurface(world, pos.down());
    }

    @Override
    public IBlockState onBlockPlaced(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        // Uses the opposite of the placer's horizontal facing, so a placer looking north gets a
        // block facing south.
        return this.getDefaultState().withProperty(FACING, (Comparable)placer.getHorizontalFacing().getOpposite());
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        // Meta is read as a facing index, the inverse of getIndex in getMetaFromState.
        return this.getDefaultState().withProperty(FACING, (Comparable)EnumFacing.byIndex(meta));
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return state.getValue(FACING).getIndex();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer((Block)this, new IProperty[]{FACING});
    }

    /**
     * Shared by every instance; it matches pumpkins and lit pumpkins (see CarvedPumpkinPredicate).
     */
    private static final Predicate<IBlockState> CARVED_PUMPKIN = new CarvedPumpkinPredicate();

    protected BlockPattern getSnowGolemPattern() {
        if (this.snowGolemPattern == null) {
            // One column of three rows: a top cell with no symbol assigned, above two snow cells.
            this.snowGolemPattern = FactoryBlockPattern.start().aisle(" ", "#", "#").where('#', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.SNOW))).build();
        }
        return this.snowGolemPattern;
    }

    protected BlockPattern getCarvedSnowGolemPattern() {
        if (this.carvedSnowGolemPattern == null) {
            this.carvedSnowGolemPattern = FactoryBlockPattern.start().aisle("^", "#", "#").where('^', (Predicate)CachedBlockMatcher.cached((Predicate)CARVED_PUMPKIN)).where('#', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.SNOW))).build();
        }
        return this.carvedSnowGolemPattern;
    }

    protected BlockPattern getIronGolemPattern() {
        if (this.ironGolemPattern == null) {
            // Three rows of three: air corners around an unassigned top middle, then a full soul
            // sand row, then soul sand in the center with air on both sides.
            this.ironGolemPattern = FactoryBlockPattern.start().aisle("~ ~", "###", "~#~").where('#', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.SOUL_SAND))).where('~', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.AIR))).build();
        }
        return this.ironGolemPattern;
    }

    protected BlockPattern getCarvedIronGolemPattern() {
        if (this.carvedIronGolemPattern == null) {
            // Same shape as ironGolemPattern, except that the top middle must be a carved pumpkin.
            this.carvedIronGolemPattern = FactoryBlockPattern.start().aisle("~^~", "###", "~#~").where('^', (Predicate)CachedBlockMatcher.cached((Predicate)CARVED_PUMPKIN)).where('#', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.SOUL_SAND))).where('~', (Predicate)CachedBlockMatcher.cached((Predicate)BlockMatcher.forBlock(Blocks.AIR))).build();
        }
        return this.carvedIronGolemPattern;
    }
}
