/*
 * Stand-in for the maker's cache server: an in-memory CacheClient with expiry.
 */
package com.ohaotian.plugin.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryCacheClient implements CacheClient {

    private static final class Entry {
        private final Object value;
        private volatile long expiresAt;

        private Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        private boolean expired(long now) {
            return expiresAt > 0 && expiresAt <= now;
        }
    }

    private final Map<String, Entry> store = new ConcurrentHashMap<>();

    private Entry live(String key) {
        Entry entry = store.get(key);
        if (entry != null && entry.expired(System.currentTimeMillis())) {
            store.remove(key, entry);
            return null;
        }
        return entry;
    }

    @Override
    public Object get(String key) {
        Entry entry = live(key);
        return entry == null ? null : entry.value;
    }

    @Override
    public void set(String key, Object value) {
        store.put(key, new Entry(value, 0));
    }

    @Override
    public void set(String key, Object value, int seconds) {
        store.put(key, new Entry(value, System.currentTimeMillis() + seconds * 1000L));
    }

    @Override
    public synchronized Long setnx(String key, Object value) {
        if (live(key) != null) {
            return 0L;
        }
        store.put(key, new Entry(value, 0));
        return 1L;
    }

    @Override
    public void expire(String key, int seconds) {
        Entry entry = live(key);
        if (entry != null) {
            entry.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        }
    }

    @Override
    public Long getExpireTimeByKey(String key) {
        Entry entry = live(key);
        if (entry == null) {
            return -2L;
        }
        if (entry.expiresAt == 0) {
            return -1L;
        }
        return Math.max(0L, (entry.expiresAt - System.currentTimeMillis()) / 1000L);
    }

    @Override
    public void delete(String key) {
        store.remove(key);
    }
}
