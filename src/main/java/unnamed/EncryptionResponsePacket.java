/*
 * Carries a shared secret and a verify token to a ServerLoginListener, both encrypted with a
 * public key by the encrypting constructor through CryptManager. The receiver recovers them with
 * decryptSharedSecret and decryptVerifyToken using the matching private key. read and write move
 * the two encrypted byte arrays in the same order.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public class EncryptionResponsePacket implements Packet<ServerLoginListener>
{
    /**
     * Starts empty rather than null, so a packet that was never built with data or read writes two
     * empty arrays.
     */
    private byte[] sharedSecret = new byte[0];
    /**
     * The response to the token challenge, encrypted by the public key of the server.
     */
    private byte[] verifyToken = new byte[0];

    public EncryptionResponsePacket()
    {
    }

    public EncryptionResponsePacket(SecretKey secretKey, PublicKey publicKey, byte[] verifyToken)
    {
        this.sharedSecret = CryptManager.encryptData(publicKey, secretKey.getEncoded());
        this.verifyToken = CryptManager.encryptData(publicKey, verifyToken);
    }

    @Override
    public void read(final PacketBuffer buffer) {
        this.sharedSecret = buffer.readByteArray();
        this.verifyToken = buffer.readByteArray();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeByteArray(this.sharedSecret);
        buffer.writeByteArray(this.verifyToken);
    }

    @Override
    public void handle(ServerLoginListener handler)
    {
        handler.handle(this);
    }

    public SecretKey decryptSharedSecret(PrivateKey privateKey)
    {
        return CryptManager.decryptSharedSecret(privateKey, this.sharedSecret);
    }

    public byte[] decryptVerifyToken(PrivateKey privateKey)
    {
        // A null private key returns the stored token bytes unchanged, without decryption.
        return privateKey == null ? this.verifyToken : CryptManager.decryptData(privateKey, this.verifyToken);
    }
}
