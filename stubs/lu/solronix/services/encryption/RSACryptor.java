/*
 * Stand-in for the host framework's encryption (lu.solronix.services, not available), on the JDK:
 * AES session keys (CBC, the IV ahead of the data) wrapped with RSA for each reader.
 */
package lu.solronix.services.encryption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RSACryptor {

    private static final String DATA_CIPHER = "AES/CBC/PKCS5Padding";

    private static final String KEY_CIPHER = "RSA/ECB/PKCS1Padding";

    private static final int IV_LENGTH = 16;

    public static SecretKey generateSessionKeys() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        return generator.generateKey();
    }

    public static byte[] encryptData(SecretKey sessionKey, byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(DATA_CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, sessionKey, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return result;
    }

    /** A wrong key or damaged data gives an IOException from the cipher stream. */
    public static byte[] decryptData(SecretKey sessionKey, byte[] data) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException, IOException {
        if (data.length < IV_LENGTH) {
            throw new IOException("Données chiffrées trop courtes");
        }
        Cipher cipher = Cipher.getInstance(DATA_CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, sessionKey, new IvParameterSpec(data, 0, IV_LENGTH));
        CipherInputStream in = new CipherInputStream(new ByteArrayInputStream(data, IV_LENGTH, data.length - IV_LENGTH), cipher);
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    public static byte[] encryptSessionKey(SecretKey sessionKey, PublicKey publicKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(KEY_CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(sessionKey.getEncoded());
    }

    public static SecretKey decryptSessionKey(byte[] encryptedKey, PrivateKey privateKey) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(KEY_CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new SecretKeySpec(cipher.doFinal(encryptedKey), "AES");
    }
}
