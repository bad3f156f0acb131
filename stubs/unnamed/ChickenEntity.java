/* Stand-in for the game's ChickenEntity (the host); only the members this project calls. */
package unnamed;

public class ChickenEntity extends BreedableAnimal {
    public ChickenEntity(World world) {
        super(world);
    }

    @Override
    public ChickenEntity createChild(EntityAgeable partner) {
        return new ChickenEntity(world);
    }
}
