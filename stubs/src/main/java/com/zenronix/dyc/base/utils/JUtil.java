/*
 * Stand-in for JUtil of the platform's dyc base library (not served by any registry):
 * converts one bean into another class by way of JSON (same-named properties are copied).
 */
package com.zenronix.dyc.base.utils;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

public final class JUtil {

    private JUtil() {
    }

    /** The object's properties copied into a new instance of clazz; null for null. */
    public static <T> T js(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), clazz);
    }

    /** Each element of a collection (or array) converted to clazz; an empty list for null. */
    public static <T> List<T> jsl(Object source, Class<T> clazz) {
        if (source == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(source), clazz);
    }

    /** A JSON text parsed into clazz; null for null or blank text. */
    public static <T> T jss(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }
}
