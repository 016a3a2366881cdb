/*
 * Stand-in for com.sdb.util.Base64 of Ping An Bank's client SDK (not served by any registry):
 * the Base64 encoding this program calls.
 */
package com.sdb.util;

public final class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
