/* Stand-in for the game's NBTTagFloat (the host); only the members this project calls. */
package unnamed;

public class NBTTagFloat extends NBTBase {
    private final float value;

    public NBTTagFloat(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagFloat(value);
    }
}
