/*
 * Carries the same five fields as the refund invoice response, only in a different order, and
 * likewise extends no base class.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushRefundPayBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

    private Long logId;

    private Integer billType;
}
