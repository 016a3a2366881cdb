/*
 * Stand-in for BusinessException of the platform's approval centre (uac) (not served by any registry):
 * an unchecked exception carrying a message code beside its message.
 */
package com.zenronix.uac.exception;

public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BusinessException(String message) {
        super(message);
        this.msgCode = null;
    }

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public BusinessException(String msgCode, String message, Throwable cause) {
        super(message, cause);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
