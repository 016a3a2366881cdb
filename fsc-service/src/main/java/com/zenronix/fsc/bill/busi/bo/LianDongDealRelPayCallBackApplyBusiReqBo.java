/*
 * Request type for the pay-relation callback, carrying the payment state and the apply-pay id as
 * strings.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class LianDongDealRelPayCallBackApplyBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String payState;

    private String applyPayId;
}
