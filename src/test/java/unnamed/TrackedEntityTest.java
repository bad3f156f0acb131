/*
 * Drives a TrackedEntity through ticks and reads the packets that each player's connection
 * recorded, using sent to filter them by class. The test spawns an ExplodingEntity, then moves it,
 * turns it and makes it jump. After each tick it checks the encoded position and yaw, which
 * players are tracked and which packets went out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TrackedEntityTest {

    private static <T> List<T> sent(ServerPlayerEntity player, Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (Object packet : player.connection.sentPackets) {
            if (type.isInstance(packet)) {
                result.add(type.cast(packet));
            }
        }
        return result;
    }

    @Test
    public void trackerSpawnsThenSendsRelativeMovesLooksAndVelocity() {
        World world = new World();
        ExplodingEntity entity = new ExplodingEntity(world, 10.5, 64, 10.5);
        ServerPlayerEntity near = new ServerPlayerEntity(world);
        near.setPosition(20, 64, 20);
        ServerPlayerEntity far = new ServerPlayerEntity(world);
        far.setPosition(500, 64, 20);
        List<PlayerEntity> players = new ArrayList<PlayerEntity>();
        players.add(near);
        players.add(far);
        TrackedEntity tracker = new TrackedEntity(entity, 64, 1, true);
        // Positions are sent in 32nds of a block: 10.5 * 32 = 336, and later 11.5 gives 368 and
        // 200 gives 6400.
        assertEquals(336, tracker.encodedX);

        tracker.tick(players);
        assertTrue(tracker.trackingPlayers.contains(near));
        // With a range of 64, the player 9.5 blocks away on each axis is tracked, and the one at x
        // = 500 is not.
        assertFalse(tracker.trackingPlayers.contains(far));
        // The spawn goes out as an object packet of type 51.
        assertEquals(51, sent(near, SPacketSpawnObject.class).get(0).type);

        entity.setPosition(11.5, 64, 10.5);
        entity.motionX = 0.5;
        tracker.tick(players);
        assertEquals(368, tracker.encodedX);
        // The one-block step of 32 units is sent as a single relative move.
        assertEquals(1, sent(near, EntityRelativeMovePacket.class).size());
        List<EntityVelocityPacket> velocities = sent(near, EntityVelocityPacket.class);
        // The first went out with the spawn; the drift of 0.5 sends the second.
        assertEquals(2, velocities.size());
        assertEquals(0.5, velocities.get(1).motionX, 0.0);

        entity.rotationYaw = 90.0F;
        tracker.tick(players);
        // Yaw is sent in 256ths of a turn: 90 * 256 / 360 = 64.
        assertEquals(64, tracker.encodedYaw);
        assertEquals(1, sent(near, EntityLookPacket.class).size());

        // A jump too far for a relative move is sent as a teleport. The rescan ran before the new
        // position was taken as sent, so the next move of more than 4 blocks drops the player.
        entity.setPosition(200, 64, 10.5);
        tracker.tick(players);
        assertEquals(6400, sent(near, EntityTeleportPacket.class).get(0).x);
        assertTrue(tracker.trackingPlayers.contains(near));
        entity.setPosition(205, 64, 10.5);
        tracker.tick(players);
        assertFalse(tracker.trackingPlayers.contains(near));
        assertTrue(near.removedFromTracking.contains(entity));
        assertTrue(tracker.updatedPosition);
    }
}
