/*
 * Request for updating a payment record. It has the same payment fields as the sync request except
 * the order state, plus an operation type and the pre-deposit project, purchasing unit and
 * recharge serial number. The amount and date stay as text, and Lombok equality also compares the
 * base request fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 付款记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentRecordUpdateBusiReqBO extends FscReqBaseBO {
    /**
     * A fixed serial version keeps serialized forms readable across builds while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -7199658451459120169L;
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

    // 支付流水号
    private String paymentNo;

    /**
     * 业务操作类型
     */
    private Integer operType;

    /**
     * 预充值项目编号
     */
    private String preDepositAgreementNo;

    /**
     * 预充值项目名称
     */
    private String preDepositAgreementName;

    /**
     * 采购单位编码
     */
    private String purchaseUnitCode;

    /**
     * 采购单位名称
     */
    private String purchaseUnitName;

    /**
     * 充值流水号
     */
    private String rechargeSerialNumber;
}
