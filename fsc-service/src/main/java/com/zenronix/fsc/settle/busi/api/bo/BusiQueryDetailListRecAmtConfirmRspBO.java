/*
 * One RecAmtConfirm row with payer, receiver, amounts, receipt and status text. Unlike the
 * distribute row, it has no all-prefixed fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryDetailListRecAmtConfirmRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String payOrgName;

    private String recOrgName;

    private BigDecimal tranAmt;

    private BigDecimal writeoffAmt;

    private String receipt;

    private String recTypeDescr;

    private String sourceName;

    private BigDecimal toReceiveAmt;

    /**
     * Separate from writeoffAmt. Both are plain settable BigDecimals, and no link between them is
     * enforced here.
     */
    private BigDecimal writeoffAmtThisTime;

    private String receiptUrl;

    private String statusDescr;
}
