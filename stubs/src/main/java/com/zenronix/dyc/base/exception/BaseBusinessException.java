/*
 * Stand-in for BaseBusinessException of the platform's dyc base library (not served by any registry):
 * an unchecked exception carrying a message code beside its message.
 */
package com.zenronix.dyc.base.exception;

public class BaseBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BaseBusinessException(String message) {
        super(message);
        this.msgCode = null;
    }

    public BaseBusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public BaseBusinessException(String msgCode, String message, Throwable cause) {
        super(message, cause);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
