/*
 * One settlement entry on a payment print: settlement, contract, item and payment-phase
 * identifiers with three amounts (settled, already applied, not yet applied), each kept as
 * BigDecimal for exact decimals.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资金支付前台 打印结算单信息数据实体
 */
@Data
public class FscFinancePurchaseShouldPaySettlePrintDataBO implements Serializable {

    private static final long serialVersionUID = 100000000165282412L;

    /** 结算单编号 */
    private String settleCode;

    /** 关联协议编号 */
    private String contractCode;

    /** 关联协议名称 */
    private String contractName;

    /** 已申请金额 */
    private BigDecimal payAmount;

    /** 结算金额 */
    private BigDecimal settleAmt;

    /** 未申请金额 */
    private BigDecimal toPayAmount;

    /** 结算单条目编号 */
    private String itemNo;

    /** 付款阶段编号 */
    private String paymentPhase;

    /** 付款阶段名称 */
    private String paymentPhaseStr;

}
