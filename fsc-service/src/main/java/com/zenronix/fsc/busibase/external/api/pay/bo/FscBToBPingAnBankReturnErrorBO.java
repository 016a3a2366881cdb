/*
 * Serializable holder for an error code and message; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankReturnErrorBO implements Serializable {

    private static final long serialVersionUID = 2062220928748865026L;

    /**
     * Lombok derives getErrorCode and setErrorCode from this capitalized field name.
     */
    private String ErrorCode;

    private String ErrorMessage;
}
