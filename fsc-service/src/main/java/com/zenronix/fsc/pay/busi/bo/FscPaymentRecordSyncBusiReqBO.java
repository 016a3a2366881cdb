/*
 * Request for syncing one payment record, keyed by recordId and tied to a purchase order and a
 * contract. The amount and pay date stay as text, so consumers must parse them, since nothing here
 * converts or checks them.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 付款信息同步
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentRecordSyncBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -827596131710963548L;
    // 付款id
    private Long recordId;

    // 采购单号
    private String orderCode;

    // 合同号
    private String contractCode;

    // 合同编码
    private String contractSerialNumber;

    // 付款金额
    private String decimal;

    // 付款时间
    private String payDate;

    // 付款人
    private String payName;

    // 付款单状态
    private String orderState;

    // 支付流水号
    private String paymentNo;

}
