/*
 * Saves sign and skull tile entities to NBT, loads them into new instances and checks the result,
 * including the update packets the loaded entities build. The last test shows that a type 3 skull
 * named only by ExtraType gets its owner from the server's profile cache, with textures from the
 * session service, while a type 1 skull keeps no owner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

import org.junit.Test;

public class TileEntityDataTest {
    @Test
    public void signTextSavesAndLoadsBack() {
        SignTileEntity sign = new SignTileEntity();
        sign.setPos(new BlockPos(1, 2, 3));
        sign.messages[0] = new TextComponentString("Welcome");
        NBTTagCompound nbt = new NBTTagCompound();
        sign.writeToNbt(nbt);
        // A line that is not JSON is read as plain text.
        nbt.setString("Text2", "plain words");

        SignTileEntity loaded = new SignTileEntity();
        loaded.readFromNbt(nbt);
        assertEquals("Welcome", ((TextComponentString) loaded.messages[0]).getText());
        assertEquals("plain words", ((TextComponentString) loaded.messages[1]).getText());
        // The position set with setPos is saved too and comes back after loading.
        assertEquals(new BlockPos(1, 2, 3), loaded.getPos());
        // A sign loaded from NBT is not editable.
        assertFalse(loaded.isEditable());
        SPacketUpdateSign packet = (SPacketUpdateSign) loaded.getUpdatePacket();
        // The update packet holds the loaded line components themselves, not copies.
        assertSame(loaded.messages[0], packet.lines[0]);
    }

    @Test
    public void skullOwnerSavesAndLoadsBack() {
        SkullTileEntity skull = new SkullTileEntity();
        skull.setRotation(7);
        GameProfile owner = new GameProfile(UUID.fromString("00000000-0000-0000-0000-000000000001"), "Alex");
        skull.setOwner(owner);
        assertTrue(skull.isChanged());
        NBTTagCompound nbt = new NBTTagCompound();
        skull.writeToNbt(nbt);

        SkullTileEntity loaded = new SkullTileEntity();
        loaded.readFromNbt(nbt);
        // The type is never set here, yet the loaded skull reports 3, the same type the last test
        // needs before an owner is kept.
        assertEquals(3, loaded.getSkullType());
        assertEquals(7, loaded.getRotation());
        assertEquals("Alex", loaded.getOwner().getName());
        assertEquals(owner.getId(), loaded.getOwner().getId());
        // A skull's update packet carries action 4.
        assertEquals(4, ((SPacketUpdateTileEntity) loaded.getUpdatePacket()).action);
    }

    @Test
    public void skullNamedByExtraTypeIsFilledFromTheServer() {
        GameServer server = new GameServer(true);
        GameProfile cached = new GameProfile(UUID.randomUUID(), "Steve");
        server.getProfileCache().addEntry(cached);
        server.getSessionService().addTextures("Steve", new Property("textures", "skin"));
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setByte("SkullType", (byte) 3);
        // The lower-case "steve" still finds the cache entry stored as "Steve", so the lookup
        // ignores case.
        nbt.setString("ExtraType", "steve");

        SkullTileEntity skull = new SkullTileEntity();
        skull.readFromNbt(nbt);
        // The owner is the cached profile object itself, now carrying the textures property added
        // through the session service.
        assertSame(cached, skull.getOwner());
        assertEquals("skin", skull.getOwner().getProperties().get("textures").iterator().next().getValue());

        // Other skull types keep no owner.
        nbt.setByte("SkullType", (byte) 1);
        SkullTileEntity plain = new SkullTileEntity();
        plain.readFromNbt(nbt);
        assertNull(plain.getOwner());
    }
}
