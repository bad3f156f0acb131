/* Stand-in for the game's SheepEntity (the host); only the members this project calls. */
package unnamed;

public class SheepEntity extends BreedableAnimal {
    public SheepEntity(World world) {
        super(world);
    }

    @Override
    public SheepEntity createChild(EntityAgeable partner) {
        return new SheepEntity(world);
    }

    private boolean sheared;
    private DyeColor fleeceColor = DyeColor.WHITE;

    public boolean isSheared() {
        return sheared;
    }

    public DyeColor getFleeceColor() {
        return fleeceColor;
    }

    public void setFleeceColor(DyeColor color) {
        this.fleeceColor = color;
    }
}
