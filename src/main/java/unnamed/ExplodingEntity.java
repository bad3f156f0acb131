/*
 * A fire-immune 2×2 entity that counts its age each tick and mirrors power into watcher slot 8. In
 * the Nether it keeps fire at its block. Any accepted hit on the server removes it with a
 * strength-6 explosion, and nothing is saved to NBT.
 */
package unnamed;

public class ExplodingEntity extends Entity {
    public int age;
    public int power;

    public ExplodingEntity(World world) {
        super(world);
        isImmuneToFire = true;
        setSize(2, 2);
        power = 5;
        // Age starts at a random value from 0 to 99999.
        age = rand.nextInt(100000);
    }

    public ExplodingEntity(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    @Override
    protected boolean canTriggerWalking() {
        return false;
    }

    @Override
    protected void entityInit() {
        dataWatcher.addObject(8, Integer.valueOf(power));
    }

    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        age++;
        dataWatcher.updateObject(8, Integer.valueOf(power));

        int i = MathHelper.floor(posX);
        int j = MathHelper.floor(posY);
        int k = MathHelper.floor(posZ);

        if ((world.provider instanceof WorldProviderHell) && world.getBlockState(new BlockPos(i, j, k)).getBlock() != Blocks.FIRE) {
            world.setBlockState(new BlockPos(i, j, k), Blocks.FIRE.getDefaultState());
        }
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    public boolean isAttackable() {
        return true;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        }
        // Dead entities and client copies report the hit as handled, with no effect.
        if (isDead || world.isRemote) {
            return true;
        }

        // Power is zeroed before the check, so every hit that gets this far kills it.
        power = 0;

        if (power <= 0) {
            setDead();

            if (!world.isRemote) {
                world.createExplosion(null, posX, posY, posZ, 6, true);
            }
        }

        return true;
    }
}
