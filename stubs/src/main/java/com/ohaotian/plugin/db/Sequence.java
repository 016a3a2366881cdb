/*
 * Stand-in for the maker's id generator (not served by any registry): unique, rising long ids
 * made in process from the time in milliseconds, a worker number and a counter.
 */
package com.ohaotian.plugin.db;

public final class Sequence {

    private static final long EPOCH = 1577836800000L;
    private static final Sequence INSTANCE = new Sequence(1L);

    private final long workerId;
    private long lastMillis = -1L;
    private long counter;

    private Sequence(long workerId) {
        this.workerId = workerId;
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long now = System.currentTimeMillis();
        if (now < lastMillis) {
            now = lastMillis;
        }
        if (now == lastMillis) {
            counter = (counter + 1) & 0xFFF;
            if (counter == 0) {
                while (now <= lastMillis) {
                    now = System.currentTimeMillis();
                }
            }
        } else {
            counter = 0;
        }
        lastMillis = now;
        return ((now - EPOCH) << 22) | (workerId << 12) | counter;
    }
}
