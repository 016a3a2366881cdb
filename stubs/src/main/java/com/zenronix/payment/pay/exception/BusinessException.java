/*
 * Stand-in for the payment centre library's BusinessException (not served by any registry):
 * an unchecked exception carrying a message code beside its message.
 */
package com.zenronix.payment.pay.exception;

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
