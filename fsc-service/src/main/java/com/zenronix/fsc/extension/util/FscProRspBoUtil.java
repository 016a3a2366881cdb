package com.zenronix.fsc.extension.util;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.util.FscRspUtil;

/**
 * Ready-made responses of the extension services: success is 0000, failure 8888 with the reason.
 */
public final class FscProRspBoUtil {

    public static final String FAILED_CODE = "8888";

    private FscProRspBoUtil() {
    }

    public static <T extends FscRspBaseBO> T success(Class<T> tClass) {
        return FscRspUtil.getSuccessRspBo(tClass);
    }

    public static <T extends FscRspBaseBO> T failed(String desc, Class<T> tClass) {
        return FscRspUtil.getRspBo(FAILED_CODE, desc, tClass);
    }
}
