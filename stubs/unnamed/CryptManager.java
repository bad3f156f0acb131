/* Stand-in for the game's CryptManager (the host); only the members this project calls. RSA for the
   key exchange and AES for the shared secret, from the JDK. */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptManager {

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Key pair generation failed", e);
        }
    }

    public static SecretKey createNewSharedKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Shared key generation failed", e);
        }
    }

    /** Rebuilds a public key from its X.509 encoding; throws IllegalArgumentException for bytes that are not one. */
    public static PublicKey decodePublicKey(byte[] encoded) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Public key reconstitute failed", e);
        }
    }

    public static SecretKey decryptSharedSecret(PrivateKey key, byte[] encrypted) {
        return new SecretKeySpec(decryptData(key, encrypted), "AES");
    }

    public static byte[] encryptData(Key key, byte[] data) {
        return cipherOperation(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decryptData(Key key, byte[] data) {
        return cipherOperation(Cipher.DECRYPT_MODE, key, data);
    }

    /** The stream cipher a connection uses after the key exchange: AES in CFB8 mode, the key as IV. */
    public static Cipher createNetCipherInstance(int mode, Key key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(mode, key, new javax.crypto.spec.IvParameterSpec(key.getEncoded()));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cipher creation failed", e);
        }
    }

    private static byte[] cipherOperation(int mode, Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cipher data failed", e);
        }
    }
}
