/*
 * A standalone response that declares its own code and description strings plus two Long
 * identifiers. It extends no base class.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceDealBillFallbackStatementBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Long payOrderId;

    private Long refundId;
}
