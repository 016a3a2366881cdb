/*
 * Stand-in for DictionaryFrameworkUtils of the platform's dyc pro base (not served by any
 * registry): looks up the display text of a code in a named dictionary held in memory.
 */
package com.zenronix.dyc.pro.base.core.dictionary.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DictionaryFrameworkUtils {

    private static final Map<String, Map<String, String>> DICTIONARIES = new ConcurrentHashMap<>();

    private DictionaryFrameworkUtils() {
    }

    /** Adds (or replaces) one entry of a dictionary. */
    public static void register(String dictionary, String code, String text) {
        DICTIONARIES.computeIfAbsent(dictionary, k -> new ConcurrentHashMap<>()).put(code, text);
    }

    /** The text of code in dictionary; null when either is unknown. */
    public static String getDicDataByCode(String dictionary, String code) {
        if (dictionary == null || code == null) {
            return null;
        }
        Map<String, String> entries = DICTIONARIES.get(dictionary);
        return entries == null ? null : entries.get(code);
    }
}
