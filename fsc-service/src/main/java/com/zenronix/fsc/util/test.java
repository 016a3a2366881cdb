/*
 * Runs FileUtils.getFileLength on a fixed PDF address with the unit "kb" and prints the returned
 * string; any IOException ends main.
 */
package com.zenronix.fsc.util;

import java.io.IOException;

public class test {
    public static void main(String[] args) throws IOException {
        String str = FileUtils.getFileLength("https://files.example//cip/invoice/electronic/00000000_000000000000/0000000000000000.pdf","kb");
        System.out.println(str);
    }

}
