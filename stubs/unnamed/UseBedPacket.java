/* Stand-in for the game's UseBedPacket (the host); only the members this project calls. */
package unnamed;

public class UseBedPacket extends ObjectPacket {
    public final int entityId;
    public final BlockPos pos;

    public UseBedPacket(PlayerEntity player, BlockPos pos) {
        this.entityId = player.getEntityId();
        this.pos = pos;
    }
}
