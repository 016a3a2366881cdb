/*
 * Stand-in for UocProBusinessException of the platform's order centre (uoc) (not served by any registry):
 * an unchecked exception carrying a message code beside its message.
 */
package com.zenronix.uoc.base.exception;

public class UocProBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public UocProBusinessException(String message) {
        super(message);
        this.msgCode = null;
    }

    public UocProBusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public UocProBusinessException(String msgCode, String message, Throwable cause) {
        super(message, cause);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
