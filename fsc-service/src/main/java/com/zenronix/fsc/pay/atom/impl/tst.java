/*
 * Standalone program that Base64-decodes a fixed string and prints it.
 */
package com.zenronix.fsc.pay.atom.impl;

import java.util.Base64;

public class tst {
    public static void main(String[] args) {

        String str = "eyJzdGF0dXMiOiJFIiwibWVzc2FnZSI6Iue7k+eul+WNlTpbSlNELVhZLTIwMjYwMjA0MDAwMV1b5a2Y5Zyo6ZSZ6K+v6K6i5Y2V6KGMXSJ9";
        // Decoded bytes become text using the platform default charset.
        String dataStr = new String(Base64.getDecoder().decode(str));
        System.out.println(dataStr);
    }
}
