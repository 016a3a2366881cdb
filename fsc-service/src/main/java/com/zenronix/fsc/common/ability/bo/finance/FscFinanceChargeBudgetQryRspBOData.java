/*
 * A serializable holder of one set of budget figures: codes and names, a Long type value, period
 * strings, and decimal amounts and a ratio. Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceChargeBudgetQryRspBOData implements Serializable {
    private static final long serialVersionUID = 100000000451837106L;
    private String orgId;
    private String costCenterCode;
    private String costCenterName;
    private String subTypeCode;
    private String subTypeName;
    private Long budgetType;
    private String budgetItemCode;
    private String budgetItemName;
    private String budgetCtrlPeriod;
    /**
     * BigDecimal keeps exact decimal values, but the generated equals compares scale too, so 1.0
     * and 1.00 make records unequal.
     */
    private BigDecimal warnRatio;
    private BigDecimal leaveAmt;
    private BigDecimal totalAmt;
    private String budgetPeriod;
}
