/*
 * Stand-in for the maker's framework business exception without a code (not served by any
 * registry): an unchecked exception carrying a message.
 */
package com.ohaotian.plugin.base.exception;

public class ZTBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }

    public ZTBusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
