/*
 * Carries per-contract totals of a prepayment deduction: the contract code and name, the
 * written-off amounts in both currencies, and this prepayment's amounts in both currencies. Lombok
 * @Data supplies the accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预付单抵扣后处理子对象 - 合同表
 */
@Data
public class FscFinancePushWriteOffAdjustSettleContractBO implements Serializable {

    /**
     * This value matches the detail-row class, but each class is checked only against its own
     * value.
     */
    private static final long serialVersionUID = 100000000922266563L;

    /**
     * 主键ID
     */
    private String guid;
    /**
     * 合同编码
     */
    private String contractCode;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 本金额（核销）
     */
    private BigDecimal checkAmt;
    /**
     * 本位币（核销）
     */
    private BigDecimal checkLocalAmt;
    /**
     * 本次预付金额
     */
    private BigDecimal settleAmt;
    /**
     * 本次预付本位币总额
     */
    private BigDecimal settleLocalAmt;


}
