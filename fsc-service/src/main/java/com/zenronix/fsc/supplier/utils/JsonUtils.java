/*
 * Static wrappers over fastjson's JSON: one writes a bean as a JSON string, and the other parses a
 * JSON string into a given class.
 */
package com.zenronix.fsc.supplier.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON helpers for the supplier services.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String objectBeanToJsonString(Object bean) {
        return JSON.toJSONString(bean);
    }

    public static <T> T jsonStringToJavaBean(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
