/*
 * Ties one capital plan entry to a should-pay record, finance pay item, fsc order, statement,
 * refund and contract, carrying occupied and balance amounts with plan, budget, pay-item and
 * pay-method codes and names.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalPlanPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * captialId and capitalPlanId are two separate Long fields; the first is used as spelt.
     */
    private Long captialId;

    private Long shouldPayId;

    private Long financePayItemId;

    private BigDecimal occAmount;

    private String ext1;

    private String planItemCode;

    private String ext2;

    private String period;

    private Long capitalPlanId;

    private Long fscOrderId;

    private Long statementId;

    private String payItemNo;

    private String payMethodCode;

    private String fundBudgetItemCode;

    private String fundBudgetItemName;

    private String planItemName;

    private String capitalPayItemCode;

    private String capitalPayItemName;

    private BigDecimal balAmount;

    private String payMethodName;

    private Long refundId;

    private Date createTime;

    private Long contractId;

    private String ext3;
}
