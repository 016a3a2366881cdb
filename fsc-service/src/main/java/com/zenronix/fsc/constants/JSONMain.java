/*
 * Standalone main that probes an empty Long set for 1 and ignores the result.
 */
package com.zenronix.fsc.constants;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class JSONMain {
    public static void main(String[] args) throws IOException {
        Set<Long> allTaskChooseUserIds = new HashSet<>();
        // The L suffix makes this a Long; an int 1 would box to Integer and never match.
        allTaskChooseUserIds.contains(1L);
    }
}
