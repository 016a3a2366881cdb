package com.zenronix.fsc.constants;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random message ids.
 */
public final class RandUtil {

    private RandUtil() {
    }

    /**
     * A new random positive id.
     */
    public static Long nextId() {
        return ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE);
    }
}
