/*
 * Static helpers that convert boxed numbers and return an empty String or null for a null input
 * instead of throwing, so callers can pass values that may be missing straight through.
 */
package com.zenronix.fsc.settle.utils;

/**
 * 财务结算中心公用方法
 */
public class FscCommonUtils {

    /**
     * Integer转换String，null时返回空串
     */
    public static String integer2String(Integer intValue){
        if(null == intValue){
            return "";
        }
        return String.valueOf(intValue);
    }
    /**
     * Long转换String，null时返回空串
     */
    public static String long2String(Long longValue){
        if(null == longValue){
            return "";
        }
        return String.valueOf(longValue);
    }

    /**
     * Long转换Integer，null或超过Integer最大值时返回null
     */
    public static Integer long2Integer(Long longValue){
        if(null == longValue){
            return null;
        }
        // For example, 2147483648 returns null, while 2147483647 passes this check and converts
        // exactly.
        if(longValue > 2147483647){
            return null;
        }
        return longValue.intValue();
    }
}
