/*
 * Carries one write-off detail row of a prepayment deduction, with the original-currency amount
 * and the local-currency amount each split into total, unwritten-off and written-off parts, plus
 * the exchange rate between them. Lombok @Data generates the accessors, and no arithmetic is done
 * here, so callers must keep these figures consistent.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预付单抵扣后处理子对象 - 冲减销帐
 */
@Data
public class FscFinancePushWriteOffAdjustSettleBO implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 100000000922266563L;

    /**
     * 主键ID
     */
    private String guid;
    /**
     * 合同明细ID
     */
    private String contractLineGuid;
    /**
     * 财务核销单据id（付款单/付款核减单id）
     */
    private String applyBillGuid;
    /**
     * 财务支付/核销单据编号
     */
    private String applyBillCode;
    /**
     * 本金额
     */
    private BigDecimal advPayAmt;
    /**
     * 本金额（未核销金额）
     */
    private BigDecimal advUncheckAmt;
    /**
     * 本金额（核销金额）
     */
    private BigDecimal checkAmt;
    /**
     * 本位币总额
     */
    private BigDecimal advPayLocalAmt;
    /**
     * 本位币总额（未核销金额）
     */
    private BigDecimal advUncheckLocalAmt;
    /**
     * 本位币总额（核销金额）
     */
    private BigDecimal checkLocalAmt;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

}
