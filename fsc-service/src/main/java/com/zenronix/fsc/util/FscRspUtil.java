/*
 * Builds and checks response objects that extend FscRspBaseBO, with "0000" as the only success
 * code.
 */
package com.zenronix.fsc.util;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRspUtil {

    /**
     * Creates the response through its no-arg constructor via reflection, so a class without an
     * accessible one, or an abstract class, fails. Any such failure is rethrown as
     * IllegalArgumentException carrying the original message.
     */
    public static <T extends FscRspBaseBO> T getRspBo(String code, String desc, Class<T> tClass) {
        try {
            T t = tClass.newInstance();
            t.setRespCode(code);
            t.setRespDesc(desc);
            return t;
        } catch (Exception e) {
            throw new IllegalArgumentException("FscRspUtil创建rsp对象异常：" + e.getMessage());
        }
    }

    public static <T extends FscRspBaseBO> T getSuccessRspBo(Class<T> tClass) {
        return getRspBo("0000", "成功", tClass);
    }

    /**
     * A null code counts as failure, because equals is called on the constant.
     */
    public static Boolean isSuccess(String respCode) {
        return "0000".equals(respCode);
    }

    public static Boolean isFailed(String respCode) {
        return !isSuccess(respCode);
    }
}
