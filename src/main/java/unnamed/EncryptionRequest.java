/*
 * Carries a server id, a public key and a verify token to a ClientLoginListener. read and write
 * handle the fields in the same order (server id, key bytes, token), so the two methods must
 * change together.
 */
package unnamed;

import java.security.PublicKey;

public class EncryptionRequest implements Packet<ClientLoginListener> {

    private String serverId;

    private PublicKey publicKey;

    private byte[] verifyToken;

    public EncryptionRequest() {
    }

    public EncryptionRequest(final String serverId, final PublicKey publicKey, final byte[] verifyToken) {
        this.serverId = serverId;
        this.publicKey = publicKey;
        this.verifyToken = verifyToken;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        // Reading caps the server id at 20 characters; write applies no such limit.
        serverId = buffer.readString(20);
        // The key travels as the bytes from getEncoded and is rebuilt from them by CryptManager.
        publicKey = CryptManager.decodePublicKey(buffer.readByteArray());
        verifyToken = buffer.readByteArray();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeString(serverId);
        buffer.writeByteArray(publicKey.getEncoded());
        buffer.writeByteArray(verifyToken);
    }

    @Override
    public void handle(final ClientLoginListener loginListener) {
        loginListener.handle(this);
    }

    public String getServerId() {
        return serverId;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public byte[] getVerifyToken() {
        return verifyToken;
    }

}
