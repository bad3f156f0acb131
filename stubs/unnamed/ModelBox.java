/* Stand-in for the game's model cube (the host); only the members this project calls. */
package unnamed;

public class ModelBox {
    public final float minX, minY, minZ, maxX, maxY, maxZ;

    public ModelBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }
}
