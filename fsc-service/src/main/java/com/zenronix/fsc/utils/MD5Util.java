package com.zenronix.fsc.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Util {

    private MD5Util() {
    }

    /** MD5 of {@code origin} in the named charset (UTF-8 when null or blank), as 32 hex digits. */
    public static String MD5Encode(String origin, String charsetName) {
        if (origin == null) {
            return null;
        }
        Charset cs = charsetName == null || charsetName.trim().isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(origin.getBytes(cs));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
