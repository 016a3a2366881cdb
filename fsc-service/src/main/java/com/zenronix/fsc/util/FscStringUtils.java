/*
 * Conversion helpers: strings become Integers, with FscBusinessException code 198888 on bad input,
 * and objects become display strings, with dates formatted by DateUtils.
 */
package com.zenronix.fsc.util;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类描述：<br>
 * String转化工具类
 *
 */
public class FscStringUtils {
    private static final Logger log = LoggerFactory.getLogger(FscStringUtils.class);

	/**
	 * 转换异常并报错 前端友好报错
	 * @param str
	 * @param errDesc
	 * @return
	 */
	public static Integer string2Int(String str , String errDesc){
		try {
			// A null or non-numeric string such as "12a" makes parseInt throw
			// NumberFormatException, which is reported with the caller's message.
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			throw new FscBusinessException("198888", errDesc);
		}
	}

	/**
	 * 转换异常并报错 后台报错
	 * @param str
	 * @return
	 */
	public static Integer string2Int(String str){
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			throw new FscBusinessException("198888", "String转换Int异常");
		}
	}

	/**
	 * 将对象转为字符串
	 * @param obj
	 * @return
	 */
	public static String convertValue(Object obj){
		// A value that CheckUtils judges blank becomes an empty string; convertValueCopy differs
		// only in returning "-" instead.
		if (CheckUtils.isBlank(obj)) {
			return "";
		}
		if(obj instanceof Date){
			return DateUtils.dateToStrLong((Date)obj);
		}else{
			return String.valueOf(obj);
		}
	}

	/**
	 * @description 将对象转为字符串（复制方法，为空赋值-）
	 * @param obj 待转换的对象
	 * @return 转换后的String值，为空时赋值-
	 */
	public static String convertValueCopy(Object obj){
		if (CheckUtils.isBlank(obj)) {
			return "-";
		}
		if(obj instanceof Date){
			return DateUtils.dateToStrLong((Date)obj);
		}else{
			return String.valueOf(obj);
		}
	}
}
