/*
 * Holds one capital plan line: guid and detail ids, the plan period, budget, plan and capital pay
 * items as code and name pairs, planned and used BigDecimal amounts and the pay method.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushFinancePayCapitalBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;

    private String detailGuid;

    private String detailCode;

    private String fundPlanPeriod;

    private String fundBudgetItemCode;

    private String fundBudgetItemName;

    private String fundPlanItemCode;

    private String fundPlanItemName;

    private String capitalPayItemCode;

    private String capitalPayItemName;

    private String capitalPayItemId;

    private BigDecimal fundPlanAmt;

    /**
     * Nothing here checks fundUseAmt against fundPlanAmt.
     */
    private BigDecimal fundUseAmt;

    private String payMethodCode;

    private String payMethodName;
}
