package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PacketRoundTripTest {

    private final List<Packet<?>> handled = new ArrayList<Packet<?>>();

    private final PacketHandler handler = new PacketHandler() {
        @Override
        public void handle(Packet<?> packet) {
            handled.add(packet);
        }
    };

    private final ClientLoginListener loginListener = new ClientLoginListener() {
        @Override
        public void handle(Packet<?> packet) {
            handled.add(packet);
        }
    };

    private static <T extends Packet<?>> T throughBuffer(Packet<?> sent, T received) {
        PacketBuffer buffer = new PacketBuffer();
        sent.write(buffer);
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        return received;
    }

    @Test
    public void packetsComeBackWithTheirFieldsAndReachTheirListener() {
        ChatPacket chat = throughBuffer(new ChatPacket(new TextComponentString("hello")), new ChatPacket());
        assertEquals("hello", chat.getComponent().getUnformattedText());
        VarIntPacket varInt = throughBuffer(new VarIntPacket(300), new VarIntPacket());
        assertEquals(300, varInt.getValue());

        EntityMovementPacket move = throughBuffer(new EntityMovementPacket(7, (byte)1, (byte)2, (byte)3, (byte)4, (byte)5, true), new EntityMovementPacket());
        assertEquals(5, move.getPitch());
        assertTrue(move.isOnGround() && move.isRotating());
        EntityRelativeMovePacket relativeMove = throughBuffer(new EntityRelativeMovePacket(7, (byte)6, (byte)7, (byte)8, true), new EntityRelativeMovePacket());
        assertEquals(8, relativeMove.getDeltaZ());

        EntityDataPacket data = throughBuffer(new EntityDataPacket(9, GameType.ADVENTURE, true, -3, Difficulty.HARD, 200, WorldType.FLAT, true), new EntityDataPacket());
        assertSame(GameType.ADVENTURE, data.getGameType());
        assertTrue(data.getFlag() && data.getEnabled());
        assertEquals(-3, data.getSlot());
        assertEquals(200, data.getCount());
        assertSame(WorldType.FLAT, data.getWorldType());

        assertEquals(new BlockPos(-5, 70, 12), throughBuffer(new ItemPacket(new BlockPos(-5, 70, 12)), new ItemPacket()).getPos());

        PlayerAbilities abilities = new PlayerAbilities();
        abilities.flying = true;
        abilities.creativeMode = true;
        PlayerAbilitiesPacket abilitiesPacket = throughBuffer(new PlayerAbilitiesPacket(abilities), new PlayerAbilitiesPacket());
        assertTrue(abilitiesPacket.isFlying() && abilitiesPacket.isCreativeMode());
        assertEquals(0.05F, abilitiesPacket.getFlySpeed(), 0.0F);

        SoundEffectPacket sound = throughBuffer(new SoundEffectPacket("note.harp", 10.3D, 64.0D, -2.0D, 1.5F, 1.0F), new SoundEffectPacket());
        assertEquals(10.25D, sound.getPosX(), 0.0D);
        assertEquals(1.0F, sound.getVolume(), 0.0F);

        byte[] grid = new byte[16384];
        grid[131] = 1;
        grid[132] = 2;
        grid[259] = 3;
        MapDataPacket map = throughBuffer(new MapDataPacket(4, (byte)2, Arrays.asList(new MapIcon((byte)1, (byte)-20, (byte)30, (byte)15)), grid, 3, 1, 2, 2), new MapDataPacket());
        MapState state = new MapState("map_4");
        map.applyTo(state);
        assertEquals(-20, state.icons.get("icon-0").getX());
        assertEquals(15, state.icons.get("icon-0").getRotation());
        assertArrayEquals(grid, state.colors);

        chat.handle(loginListener);
        data.handle(handler);
        move.handle(handler);
        assertEquals(Arrays.<Packet<?>>asList(chat, data, move), handled);
    }

    @Test
    public void combatEventSendsOnlyTheFieldsOfItsKind() {
        World world = new World();
        Zombie fighter = new Zombie(world);
        CombatTracker tracker = new CombatTracker(fighter);
        tracker.trackDamage(DamageSource.GENERIC, 3.0F, null);

        CombatEventPacket died = throughBuffer(new CombatEventPacket(tracker, CombatEvent.ENTITY_DIED), new CombatEventPacket());
        assertEquals(fighter.getEntityId(), died.entityId);
        assertEquals(-1, died.killerId);
        assertEquals(DamageSource.GENERIC.getDeathMessage(), died.deathMessage);

        CombatEventPacket entered = throughBuffer(new CombatEventPacket(tracker, CombatEvent.ENTER_COMBAT), new CombatEventPacket());
        assertNull(entered.deathMessage);
    }

    @Test
    public void unknownBlockTypeNameFallsBackToDefault() {
        PacketBuffer buffer = new PacketBuffer();
        new EntityDataPacket(1, GameType.SURVIVAL, false, 0, Difficulty.EASY, 0, WorldType.FLAT, false).write(buffer);
        byte[] bytes = buffer.toByteArray();
        bytes[bytes.length - 3] = 'x';
        EntityDataPacket read = new EntityDataPacket();
        read.read(new PacketBuffer(io.netty.buffer.Unpooled.wrappedBuffer(bytes)));
        assertSame(WorldType.DEFAULT, read.getWorldType());
    }

    @Test
    public void mapWithoutColorsKeepsTheStateColors() {
        MapDataPacket map = throughBuffer(new MapDataPacket(1, (byte)0, new ArrayList<MapIcon>(), new byte[16384], 0, 0, 0, 0), new MapDataPacket());
        MapState state = new MapState("map_1");
        state.colors[0] = 9;
        map.applyTo(state);
        assertEquals(9, state.colors[0]);
        assertTrue(state.icons.isEmpty());
    }
}
