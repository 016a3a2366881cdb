/*
 * Holds one refund bill line with item, contract, project and order references. refundAmt and
 * refundAmtLocal are separate BigDecimals, and nothing here derives one from the other.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRefundBillItemByTjzBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemCode;

    private String itemName;

    private String unit;

    /**
     * Held as a BigDecimal, so fractional quantities are allowed.
     */
    private BigDecimal num;

    private BigDecimal refundAmt;

    private String contractCode;

    private String contractName;

    private String projectCode;

    private String projectName;

    private Long fscOrderId;

    private String fscOrderNo;

    private String payStageStr;

    private BigDecimal refundAmtLocal;
}
