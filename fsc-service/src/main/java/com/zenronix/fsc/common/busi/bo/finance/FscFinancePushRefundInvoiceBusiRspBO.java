/*
 * A standalone response holding a nested FscFinanceCmVoucherInfoBO, its own code and description
 * strings, a Long log id and an Integer bill type.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushRefundInvoiceBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

    private String respCode;

    private String respDesc;

    private Long logId;

    private Integer billType;
}
