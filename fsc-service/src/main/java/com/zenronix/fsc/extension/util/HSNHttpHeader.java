/*
 * Builds the Content-Type header for an outgoing request as a one-element array, choosing
 * form-urlencoded or JSON, both UTF-8, from a type string.
 */
package com.zenronix.fsc.extension.util;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 *  http header帮助类
 */
public class HSNHttpHeader {

	/**
	 * 根据传入的类型-设置请求的类型和请求的头
	 * @param hpartyReqType, 请求的头类型
	 */
	public static Header[] getRequestHeaders(String hpartyReqType) {
		// form 和 json
		Header[] retArray = new BasicHeader[1];

		// Any type other than "form" or "json", null included, still returns length one with a
		// null element.
		if("form".equals(hpartyReqType))
			retArray[0] = new BasicHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

		if("json".equals(hpartyReqType))
			retArray[0] = new BasicHeader("Content-Type", "application/json;charset=UTF-8");

		return retArray;
	}
}
