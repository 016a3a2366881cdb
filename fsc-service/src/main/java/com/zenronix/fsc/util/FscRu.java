package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Short helpers: copy a bean into another class through JSON, and build a success answer.
 */
public class FscRu {

    private FscRu() {
    }

    /** Copy of {@code source} as {@code tClass} (fields of the same name), null for null. */
    public static <T> T js(Object source, Class<T> tClass) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), tClass);
    }

    /** Copy of every element of {@code source} as {@code tClass}; an empty list for null. */
    public static <T> List<T> jsl(List<?> source, Class<T> tClass) {
        if (source == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(source), tClass);
    }

    /** A new {@code tClass} answer with respCode "0000" and respDesc "成功". */
    public static <T extends FscRspBaseBO> T success(Class<T> tClass) {
        return FscRspUtil.getSuccessRspBo(tClass);
    }
}
