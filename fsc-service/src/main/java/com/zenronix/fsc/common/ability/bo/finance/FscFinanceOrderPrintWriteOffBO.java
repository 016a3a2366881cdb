/*
 * Carries one write-off row for a finance order printout: a serial number, an application bill
 * code, and advance-payment, unchecked and accepted amounts, each amount held in two BigDecimal
 * fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceOrderPrintWriteOffBO implements Serializable {

    private static final long serialVersionUID = 100000000575026039L;

    /**
     * 序号
     */
    private Integer serialNumber;


    /**
     * 申请单编码
     */
    private String applyBillCode;


    /**
     * 预付款金额
     */
    private BigDecimal advPayAmt;

    /**
     * 未验金额
     */
    private BigDecimal advUncheckAmt;

    /**
     * 验收金额
     */
    private BigDecimal checkAmt;

    /**
     * 预付款金额
     */
    private BigDecimal advPayLocalAmt;

    /**
     * 未验金额
     */
    private BigDecimal advUncheckLocalAmt;

    /**
     * 验收金额
     */
    private BigDecimal checkLocalAmt;

}
