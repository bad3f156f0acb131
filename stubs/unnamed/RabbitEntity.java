/* Stand-in for the game's RabbitEntity (the host); only the members this project calls. */
package unnamed;

public class RabbitEntity extends BreedableAnimal {
    public RabbitEntity(World world) {
        super(world);
    }

    @Override
    public RabbitEntity createChild(EntityAgeable partner) {
        return new RabbitEntity(world);
    }
}
