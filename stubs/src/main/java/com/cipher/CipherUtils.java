// Stand-in for the app's native cipher library (its key lives in a .so that is not here): the key comes from the system property "cipher.key", which the stand-in server reads too.
package com.cipher;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    /** The one setting that holds the signing key; the stand-in server reads the same property. */
    public static final String KEY_PROPERTY = "cipher.key";
    /** Used when the property is not set, here and in the stand-in server. */
    public static final String DEFAULT_KEY = "local-cipher-key";

    public static CipherUtils instance;

    /** Encrypts with AES under the md5 of the key. */
    public final Cipher cipher;

    public CipherUtils() throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("MD5").digest(getCipherKeyFromJNI().getBytes(StandardCharsets.UTF_8));
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
    }

    public static String getCipherKeyFromJNI() {
        return System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
    }

    /** Lower-case hex md5 of the bytes. */
    public static String md5(byte[] data) {
        try {
            return encode(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5(byte[] data) {
        return md5(data);
    }

    public static String digest(byte[] data) {
        return md5(data);
    }

    /** Lower-case hex text of the bytes. */
    public static String encode(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
