/*
 * Checks that an encryption response packet keeps its encrypted shared secret and verify token
 * across a write and a read, and that only the matching private key recovers them. throughBuffer
 * writes a packet to a fresh buffer and reads it into a new packet, so every test works on the
 * decoded copy.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.security.KeyPair;
import java.util.Arrays;

import javax.crypto.SecretKey;

import org.junit.Test;

public class EncryptionResponseTest {

    /**
     * One key pair is generated once and shared by all tests.
     */
    private static final KeyPair KEYS = CryptManager.generateKeyPair();

    private static EncryptionResponsePacket throughBuffer(EncryptionResponsePacket packet) {
        PacketBuffer buffer = new PacketBuffer();
        packet.write(buffer);
        EncryptionResponsePacket read = new EncryptionResponsePacket();
        read.read(buffer);
        return read;
    }

    @Test
    public void secretAndTokenComeBackWithThePrivateKey() {
        SecretKey secret = CryptManager.createNewSharedKey();
        byte[] token = {9, 8, 7, 6};

        EncryptionResponsePacket read = throughBuffer(new EncryptionResponsePacket(secret, KEYS.getPublic(), token));

        assertArrayEquals(secret.getEncoded(), read.decryptSharedSecret(KEYS.getPrivate()).getEncoded());
        assertArrayEquals(token, read.decryptVerifyToken(KEYS.getPrivate()));
    }

    @Test
    public void withoutAPrivateKeyTheTokenStaysEncrypted() {
        byte[] token = {1, 2, 3, 4};
        EncryptionResponsePacket read = throughBuffer(new EncryptionResponsePacket(CryptManager.createNewSharedKey(), KEYS.getPublic(), token));
        // With a null key the token comes back still encrypted; decrypting those bytes with the
        // private key gives the original token.
        byte[] raw = read.decryptVerifyToken(null);
        assertFalse(Arrays.equals(token, raw));
        assertArrayEquals(token, CryptManager.decryptData(KEYS.getPrivate(), raw));
    }

    @Test(expected = IllegalStateException.class)
    public void anotherPrivateKeyCannotDecrypt() {
        EncryptionResponsePacket read = throughBuffer(new EncryptionResponsePacket(CryptManager.createNewSharedKey(), KEYS.getPublic(), new byte[]{5}));
        // A private key from another pair fails with IllegalStateException instead of returning
        // wrong bytes.
        read.decryptVerifyToken(CryptManager.generateKeyPair().getPrivate());
    }

    @Test(expected = IllegalStateException.class)
    public void anEmptyPacketHasNoSecret() {
        // A packet from the no-argument constructor carries no secret, so decrypting throws
        // IllegalStateException.
        throughBuffer(new EncryptionResponsePacket()).decryptSharedSecret(KEYS.getPrivate());
    }
}
