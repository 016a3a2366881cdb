/*
 * Print request for a refund's prepayment document, naming the refund and whether the download is
 * merged.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * mergerFlag starts as false, so leaving it unset means the download is not merged.
 */
@Data
public class FscFinanceRefundPrePaymentPrintReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000046580188L;
    /**
     * 退款单Id
     */
    private Long refundId;

    /**
     * 合并下载标识 false 不合并
     */
    private Boolean mergerFlag = false;

}
