/*
 * A business exception that carries a response code with its message, passing both, and a cause
 * when given, straight to the plugin's BusinessException.
 */
package com.zenronix.fsc.exception;

import com.ohaotian.plugin.base.exception.BusinessException;

/**
 * 结算中心业务异常：带响应编码的业务异常
 */
public class FscBusinessException extends BusinessException {

    private static final long serialVersionUID = 1L;

    public FscBusinessException(String msgCode, String message) {
        super(msgCode, message);
    }

    public FscBusinessException(String msgCode, String message, Throwable cause) {
        super(msgCode, message, cause);
    }
}
