/* Stand-in for the game's player digging packet (the host); only the members this project calls. */
package unnamed;

public class PlayerDiggingPacket {

    public final PlayerDiggingAction action;
    public final BlockPos pos;
    public final EnumFacing facing;

    public PlayerDiggingPacket(PlayerDiggingAction action, BlockPos pos, EnumFacing facing) {
        this.action = action;
        this.pos = pos;
        this.facing = facing;
    }
}
