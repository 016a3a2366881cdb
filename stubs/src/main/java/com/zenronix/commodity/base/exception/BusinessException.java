/*
 * Stand-in for the commodity centre's business exception (not served by any registry):
 * an unchecked exception carrying a message code beside its message.
 */
package com.zenronix.commodity.base.exception;

public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
