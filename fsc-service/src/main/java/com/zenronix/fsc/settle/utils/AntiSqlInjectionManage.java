package com.zenronix.fsc.settle.utils;

import java.util.regex.Pattern;

/**
 * Checks sort names and orders that are put into SQL text (ORDER BY ${...}): anything but a plain
 * column name or asc/desc is refused.
 */
public final class AntiSqlInjectionManage {

    private static final Pattern SAFE = Pattern.compile("^[A-Za-z0-9_.,\\s]*$");

    private static final Pattern KEYWORDS = Pattern.compile(
            "(?i)\\b(select|insert|update|delete|drop|truncate|alter|create|exec|execute|union|sleep|benchmark|or|and)\\b|--|/\\*|;|'");

    private AntiSqlInjectionManage() {
    }

    /**
     * @return true when the text is unsafe (it must not reach the SQL), false when it is empty or safe
     */
    public static boolean sqlValidate(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        return !SAFE.matcher(str).matches() || KEYWORDS.matcher(str).find();
    }
}
