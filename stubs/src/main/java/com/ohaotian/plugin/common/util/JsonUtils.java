/*
 * Stand-in for the maker's framework JSON helper (not served by any registry); hands on to fastjson.
 */
package com.ohaotian.plugin.common.util;

import com.alibaba.fastjson.JSON;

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
