/* Stand-in for the game's network connection of a player (the host); only the members this project calls. What is sent is kept in sentPackets. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetworkHandler {

    public final List<Object> sentPackets = new ArrayList<Object>();
    private final Channel channel = new Channel();
    /** The profile of the player logged in over this connection. */
    public com.mojang.authlib.GameProfile gameProfile;

    public com.mojang.authlib.GameProfile getGameProfile() {
        return this.gameProfile;
    }

    public void sendPacket(Object packet) {
        this.sentPackets.add(packet);
    }

    public Channel getChannel() {
        return this.channel;
    }

    /** The connection's channel: an open one processes its queue each tick, a closed one is flushed. */
    public static class Channel {
        public boolean open = true;
        public int processedTicks;
        public int flushes;

        public boolean isOpen() {
            return this.open;
        }

        public void processQueue() {
            ++this.processedTicks;
        }

        public void flush() {
            ++this.flushes;
        }
    }
}
