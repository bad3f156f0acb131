/*
 * Checks that a server status survives a round trip through StatusResponsePacket: toJson writes
 * the packet into a fresh PacketBuffer and reads the JSON back out as a string, and fromJson
 * writes JSON text into a buffer and lets a new packet read it. The tests cover a full status with
 * a styled description, a player sample, a version and a favicon. They also cover a status whose
 * unset fields and empty sample leave no keys behind, and two malformed inputs that throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.Test;

public class ServerStatusJsonTest {

    /**
     * Relies on write putting the whole JSON into the buffer as one string, which
     * readString(32767) then takes back out.
     */
    private static String toJson(ServerStatus status) {
        PacketBuffer buffer = new PacketBuffer();
        new StatusResponsePacket(status).write(buffer);
        return buffer.readString(32767);
    }

    private static ServerStatus fromJson(String json) {
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeString(json);
        StatusResponsePacket packet = new StatusResponsePacket();
        packet.read(buffer);
        return packet.getStatus();
    }

    @Test
    public void fullStatusComesBackThroughTheAdapters() {
        ServerStatus status = new ServerStatus();
        TextComponentString motd = new TextComponentString("A server");
        motd.getStyle().setBold(true);
        motd.appendSibling(new TextComponentString("!"));
        status.setDescription(motd);
        ServerPlayers players = new ServerPlayers(20, 2);
        UUID id = UUID.randomUUID();
        players.setSample(new GameProfile[]{new GameProfile(id, "Steve"), new GameProfile(UUID.randomUUID(), "Alex")});
        status.setPlayers(players);
        status.setVersion(new ServerVersion("1.8.9", 47));
        status.setFavicon("data:image/png;base64,AAAA");

        ServerStatus read = fromJson(toJson(status));

        // The description is a bold "A server" with a "!" sibling, so the unformatted text joins
        // both parts, while the bold flag is read from the root component's style.
        assertEquals("A server!", read.getDescription().getUnformattedText());
        assertEquals(Boolean.TRUE, read.getDescription().getStyle().getBold());
        assertEquals(20, read.getPlayers().getMax());
        assertEquals(2, read.getPlayers().getOnline());
        assertEquals(id, read.getPlayers().getSample()[0].getId());
        assertEquals("Alex", read.getPlayers().getSample()[1].getName());
        assertEquals("1.8.9", read.getVersion().getName());
        assertEquals(47, read.getVersion().getProtocol());
        assertEquals("data:image/png;base64,AAAA", read.getFavicon());
    }

    @Test
    public void absentFieldsAndAnEmptySampleAreLeftOut() {
        ServerStatus status = new ServerStatus();
        ServerPlayers players = new ServerPlayers(5, 0);
        players.setSample(new GameProfile[0]);
        status.setPlayers(players);

        String json = toJson(status);

        // Comparing parsed trees ignores key order and spacing; the expected object has no
        // description, version, favicon or sample key, so an empty sample array is written as
        // nothing at all.
        assertEquals(JsonParser.parseString("{\"players\":{\"max\":5,\"online\":0}}"), JsonParser.parseString(json));
        ServerStatus read = fromJson(json);
        assertNull(read.getDescription());
        // The sample key was dropped when writing, so reading it back gives null rather than an
        // empty array.
        assertNull(read.getPlayers().getSample());
        assertNull(read.getFavicon());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aMalformedSampleIdEndsTheParse() {
        // "nope" is not a UUID string, so reading the sample entry throws
        // IllegalArgumentException.
        fromJson("{\"players\":{\"max\":1,\"online\":1,\"sample\":[{\"id\":\"nope\",\"name\":\"x\"}]}}");
    }

    @Test(expected = JsonSyntaxException.class)
    public void versionWithoutProtocolIsRefused() {
        // A version object must carry a protocol number; without one the parse throws
        // JsonSyntaxException.
        fromJson("{\"version\":{\"name\":\"x\"}}");
    }
}
