/* Stand-in for the game's creeper model (the host); only the members this project calls. */
package unnamed;

public class CreeperModel extends Model {
    public final float scale;
    public final ModelPart head = addPart(-4, -8, -4, 8, 8, 8);
    public final ModelPart body = addPart(-4, 0, -2, 8, 12, 4);

    public CreeperModel(float scale) {
        this.scale = scale;
    }
}
