/*
 * Holds an entity's properties and type name as a weighted random choice in a MinecartPool. Entries
 * are read from and written back to NBT under the Properties, Type and Weight keys.
 */
package unnamed;

public class WeightedSpawnerEntry extends WeightedRandomItem {
    final NBTTagCompound properties;
    final String type;
    final MinecartPool pool;

    public WeightedSpawnerEntry(MinecartPool pool, NBTTagCompound tag) {
        this(pool, tag.getCompound("Properties"), tag.getString("Type"), tag.getInt("Weight"));
    }

    public WeightedSpawnerEntry(MinecartPool pool, NBTTagCompound properties, String type) {
        // Entries built without NBT get weight 1.
        this(pool, properties, type, 1);
    }

    private WeightedSpawnerEntry(MinecartPool pool, NBTTagCompound properties, String type, int weight) {
        super(weight);
        this.pool = pool;
        // The generic name Minecart becomes the name of the minecart type whose id is stored in
        // Properties.Type, or MinecartRideable when there are no properties.
        if (type.equals("Minecart")) {
            if (properties != null) {
                type = MinecartType.byId(properties.getInt("Type")).getName();
            }
            else {
                type = "MinecartRideable";
            }
        }

        this.properties = properties;
        this.type = type;
    }

    public NBTTagCompound serialize() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("Properties", properties);
        tag.setString("Type", type);
        tag.setInteger("Weight", weight);
        return tag;
    }
}
