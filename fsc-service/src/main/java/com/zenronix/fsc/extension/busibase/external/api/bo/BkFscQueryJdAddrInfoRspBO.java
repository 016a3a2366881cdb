/*
 * Response wrapper with a success flag, a result code and message, and the address codes as its
 * result.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscQueryJdAddrInfoRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean, so it may be null; unboxing a null here throws NullPointerException.
     */
    private Boolean success;

    private BkFscJdAddrInfoBO result;

    private String resultCode;

    private String resultMessage;
}
