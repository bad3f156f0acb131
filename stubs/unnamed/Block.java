/* Stand-in for the game's Block (the host); only the members this project calls. */
package unnamed;

public class Block {
    private final Material material;
    private IBlockState defaultState;
    protected final BlockStateContainer blockState;

    public Block(Material material) {
        this.material = material;
        this.pushReaction = material;
        this.blockState = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    private MapColor mapColor;
    private CreativeTabs creativeTab;
    private boolean needsRandomTick;
    /** Whether the block already standing where another is placed holds it up. */
    public final Material pushReaction;

    public Block(Material material, MapColor mapColor) {
        this(material);
        this.mapColor = mapColor;
    }

    public MapColor getMapColor(IBlockState state) {
        return mapColor;
    }

    public Block setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    protected Block setTickRandomly(boolean needsRandomTick) {
        this.needsRandomTick = needsRandomTick;
        return this;
    }

    public boolean getTickRandomly() {
        return needsRandomTick;
    }

    public String getTranslationKey() {
        return "tile." + getClass().getSimpleName();
    }

    public String getUnlocalizedName() {
        return I18n.translateToLocal(getTranslationKey() + ".name");
    }

    public int damageDropped(IBlockState state) {
        return 0;
    }

    public int getMetaFromState(IBlockState state) {
        return 0;
    }

    public IBlockState getStateFromMeta(int meta) {
        return getDefaultState();
    }

    /** The creative items: one stack of the block's item with damage 0. */
    public void getSubBlocks(Item item, CreativeTabs tab, java.util.List<ItemStack> list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /** The state a placed block takes, from the item's meta. */
    public IBlockState onBlockPlaced(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return getStateFromMeta(meta);
    }

    protected ItemStack getSilkTouchDrop(IBlockState state) {
        return new ItemStack(Item.getItemFromBlock(this), 1, getMetaFromState(state));
    }

    public void onBlockAdded(World world, BlockPos pos, IBlockState state) {
    }

    /** Whether placing a block here overwrites this one; in the stand-in only air is. */
    public boolean isReplaceable(World world, BlockPos pos) {
        return material == Material.AIR;
    }

    /** A solid full cube; in the stand-in any block of a solid material. */
    public boolean isNormalCube() {
        return material.isSolid();
    }

    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        return world.isAirBlock(pos);
    }

    /** Called when a neighbouring block changed; the stand-in's plain blocks ignore it. */
    public void onNeighborBlockChange(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    public boolean isRailBlock() {
        return false;
    }

    public boolean hasTileEntity() {
        return false;
    }

    /** The block's properties; a block without any overrides nothing. */
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this);
    }

    protected final void setDefaultState(IBlockState state) {
        this.defaultState = state;
    }

    private static boolean blocksRegistered;

    /** Marks the game's blocks registered; the stand-in's blocks are the Blocks constants. */
    public static void registerBlocks() {
        blocksRegistered = true;
    }

    public static boolean areBlocksRegistered() {
        return blocksRegistered;
    }

    public Material getMaterial() {
        return material;
    }

    public IBlockState getDefaultState() {
        return defaultState;
    }

    /** The sounds of stepping on and breaking the block. */
    public SoundType stepSound = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundTypeWood = new SoundType("wood", 1.0F, 1.0F);

    /** How hard the block is to dig: 0 breaks at once, a negative value never breaks. */
    public float blockHardness;

    public float getBlockHardness(World world, BlockPos pos) {
        return blockHardness;
    }

    /** The share of the block one tick of digging breaks. */
    public float getPlayerRelativeBlockHardness(PlayerEntity player, World world, BlockPos pos) {
        float hardness = getBlockHardness(world, pos);
        return hardness < 0.0F ? 0.0F : hardness == 0.0F ? 1.0F : 1.0F / (hardness * 30.0F);
    }

    private static final java.util.List<IBlockState> STATE_IDS = new java.util.ArrayList<IBlockState>();

    /** Each state gets the next id the first time it is asked for. */
    public static int getStateId(IBlockState state) {
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }

    /** The state that getStateId gave this id. */
    public static IBlockState getStateById(int id) {
        return STATE_IDS.get(id);
    }

    /** The block an item places, or null for an item that is no block. */
    public static Block getBlockFromItem(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).getBlock() : null;
    }

    /** How the block is drawn: 3 as a model, 2 through a special renderer, -1 not at all. */
    public int renderType = 3;

    public int getRenderType() {
        return renderType;
    }

    /** The block's top within its space, from 0 to 1. */
    public double maxY = 1.0D;

    public void setBlockBoundsBasedOnState(World world, BlockPos pos) {
    }

    public double getBlockBoundsMaxY() {
        return maxY;
    }

    /** Whether the block did something when right-clicked; the stand-in's blocks do nothing. */
    public boolean onBlockActivated(World world, BlockPos pos, IBlockState state, PlayerEntity player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onBlockClicked(World world, BlockPos pos, PlayerEntity player) {
    }

    public void onBlockHarvested(World world, BlockPos pos, IBlockState state, PlayerEntity player) {
    }

    public void onBlockDestroyedByPlayer(World world, BlockPos pos, IBlockState state) {
    }

    /** Drops the block's items; the stand-in drops nothing. */
    public void harvestBlock(World world, PlayerEntity player, BlockPos pos, IBlockState state, TileEntity tileEntity) {
    }
}
