/*
 * Response with only a result code and its description, both plain strings set by the caller.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancialSharedCallBackBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
