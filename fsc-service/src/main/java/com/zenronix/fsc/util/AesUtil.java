/*
 * Encrypts and decrypts text with one transformation. The key's UTF-8 bytes are used directly as
 * the AES key, so a key of any other byte length fails. Every failure, whether a bad key, bad
 * Base64, bad padding or null input, is rethrown as IllegalArgumentException with the cause kept.
 */
package com.zenronix.fsc.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * AES (ECB, PKCS5 padding) with a UTF-8 text key of 16, 24 or 32 bytes; cipher text as Base64.
 */
public class AesUtil {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesUtil() {
    }

    public static String encryptStr(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            // Plain text is encoded as UTF-8 and encrypted, and the cipher bytes are returned as
            // standard Base64.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalArgumentException("AES加密失败：" + e.getMessage(), e);
        }
    }

    public static String decryptStr(String encrypted, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            // Reverses encryptStr step by step: Base64 decode, then decrypt, then read the bytes
            // as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES解密失败：" + e.getMessage(), e);
        }
    }
}
