/*
 * Plain serializable capital-plan row that does not extend the base response classes and links a
 * capital plan to its order, payable, pay item, contract, budget item and plan item codes.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceCapitalPlanQryRefundDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long captialId;

    private Long capitalPlanId;

    private String capitalPlanName;

    private Long fscOrderId;

    private Long shouldPayId;

    private Long financePayItemId;

    private String payItemNo;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private String fundBudgetItemCode;

    private String fundBudgetItemName;

    private String planItemCode;

    private String planItemName;

    private String capitalPayItemCode;

    private String capitalPayItemName;

    /**
     * balAmount, occAmount and amount are BigDecimal, so sums of these values stay exact in
     * decimal rather than drifting as double would.
     */
    private BigDecimal balAmount;

    private BigDecimal occAmount;

    private BigDecimal amount;

    private String period;

    private String payMethodCode;

    private String payMethodName;

    private Long statementId;

    private Long refundId;
}
