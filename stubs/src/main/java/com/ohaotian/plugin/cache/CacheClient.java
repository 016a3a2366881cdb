/*
 * Stand-in for the maker's framework cache client (not served by any registry): the calls its
 * callers make, on an in-memory store.
 */
package com.ohaotian.plugin.cache;

public interface CacheClient {

    Object get(String key);

    void set(String key, Object value);

    /** Stores the value for the given number of seconds. */
    void set(String key, Object value, int seconds);

    /** Stores the value only when the key is absent: 1 when stored, 0 when the key was there. */
    Long setnx(String key, Object value);

    void expire(String key, int seconds);

    /** Seconds left before the key expires; -1 with no expiry, -2 when absent. */
    Long getExpireTimeByKey(String key);

    void delete(String key);
}
