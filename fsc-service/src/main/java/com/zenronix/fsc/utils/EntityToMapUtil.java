package com.zenronix.fsc.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A bean's fields as a map, and a map as a URL query string.
 */
public class EntityToMapUtil {

    private EntityToMapUtil() {
    }

    /** The non-static fields of {@code entity} (its class and superclasses) with non-null values. */
    public static HashMap<String, Object> entityToMap(Object entity) {
        HashMap<String, Object> map = new HashMap<>();
        if (entity == null) {
            return map;
        }
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(entity);
                    if (v != null) {
                        map.put(f.getName(), v);
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // inaccessible field: left out
                }
            }
        }
        return map;
    }

    /** "?k1=v1&k2=v2" with URL-encoded values; "" for an empty map. */
    public static String transferParam(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sb.length() == 0 ? '?' : '&').append(e.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
