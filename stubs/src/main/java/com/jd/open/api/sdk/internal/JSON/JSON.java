/*
 * Stand-in for the JSON helper of the JD open-API SDK (not served by any registry): writes an
 * object as JSON text.
 */
package com.jd.open.api.sdk.internal.JSON;

public final class JSON {

    private JSON() {
    }

    public static String toString(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }
}
