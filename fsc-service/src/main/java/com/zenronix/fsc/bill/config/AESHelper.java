/*
 * Encrypts text to a Base64 string and decrypts it back; each call derives the key from the
 * password afresh through key(), so both sides only need to share the same password.
 */
package com.zenronix.fsc.bill.config;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

/**
 * AES (ECB, PKCS5 padding) of text with a password, Base64 on the wire. The key is the first 16
 * bytes of the password's SHA-256 digest.
 */
public final class AESHelper {

    private AESHelper() {
    }

    public static String encrypt(String content, String password) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(password));
            return Base64.getEncoder().encodeToString(c.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure inside the try, including a null content or password, is rethrown as
            // IllegalStateException with the original cause attached.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    public static String decrypt(String content, String password) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(password));
            return new String(c.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }

    private static SecretKeySpec key(String password) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        // Cutting the 32-byte digest to 16 bytes gives an AES-128 key whatever the password
        // length.
        return new SecretKeySpec(Arrays.copyOf(d, 16), "AES");
    }
}
