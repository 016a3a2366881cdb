/*
 * Serializable line of a budget ledger save: a BigDecimal localHoldAmt, bill identifiers, budget,
 * cost-center and item codes with names, an org id, and two dates kept as strings. It is the
 * element type of FscFinanceBackBudgetLedgerSaveReqBO's list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceBackBudgetLedgerSaveListReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal localHoldAmt;

    private String billCode;

    private String budgetType;

    private String subTypeCode;

    private String subTypeName;

    private String bizSmallTypeCode;

    private String bizSmallTypeName;

    private String costCenterCode;

    private String costCenterName;

    private String budgetItemCode;

    private String budgetItemName;

    private String orgId;

    private String billGuid;

    private String bizDate;

    private String accountDate;
}
