/*
 * Turns a request type name into the single Content-Type header used when posting form or JSON
 * data.
 */
package com.zenronix.fsc.supplier.utils.http;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * http header帮助类
 */
public class HSNHttpHeader {

    private HSNHttpHeader() {
    }

    /**
     * 根据传入的类型-设置请求的类型和请求的头
     * @param hpartyReqType 请求的头类型: form 或 json
     */
    public static Header[] getRequestHeaders(String hpartyReqType) {
        if ("form".equals(hpartyReqType)) {
            return new Header[] {new BasicHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")};
        }
        if ("json".equals(hpartyReqType)) {
            return new Header[] {new BasicHeader("Content-Type", "application/json;charset=UTF-8")};
        }
        // Any other value, null included, gives an empty array, which HSHttpHelper treats as "set
        // no headers".
        return new Header[0];
    }
}
