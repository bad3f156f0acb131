/* Stand-in for the game's cow model (the host); only the members this project calls. */
package unnamed;

public class CowModel extends Model {
    public final ModelPart head = addPart(-4, -4, -6, 8, 8, 6);
    public final ModelPart body = addPart(-6, -10, -7, 12, 18, 10);
}
