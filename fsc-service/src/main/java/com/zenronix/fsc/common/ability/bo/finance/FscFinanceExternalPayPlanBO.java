/*
 * Serializable data holder for one external payment-plan line, carrying amounts as BigDecimal and
 * codes, names and ids as strings; Lombok @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceExternalPayPlanBO implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after recompiling; changing it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 100000003451934717L;

    private BigDecimal amount;

    private BigDecimal balAmount;

    private String budgetType;

    private String capitalPayItemCode;

    private String capitalPayItemName;

    private String capitalPayItemId;

    private String capitalPlanId;

    private String capitalPlanName;

    private String captialId;

    private String fundBudgetItemCode;

    private String fundBudgetItemName;

    private BigDecimal occAmount;

    private BigDecimal occAmountLocal;

    private String payItemId;

    private String payItemNo;

    /**
     * 付款方式 编码
     */
    private String payMethodCode;

    /**
     * 付款方式 名称
     */
    private String payMethodName;

    private String period;

    private String planItemCode;

    private String planItemName;

}
