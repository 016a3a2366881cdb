/*
 * Stand-in for PayCenterUtils of the payment centre's client SDK (not served by any registry).
 * The payment centre sends callback content Base64-encoded; deCode gives the plain text back.
 * Content that is not Base64 is taken as plain text. The key is accepted for the caller's sake
 * (the stand-in payment centre does not sign).
 */
package com.zenronix.payment.pay.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class PayCenterUtils {

    private PayCenterUtils() {
    }

    public static String deCode(String content, String publicKey) {
        if (content == null) {
            return null;
        }
        String trimmed = content.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed;
        }
        try {
            return new String(Base64.getDecoder().decode(trimmed), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return content;
        }
    }
}
