/*
 * Serializable row for one budget detail, linking it to its parent budget and a department with
 * org path, and carrying display status text plus yearly totals.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long budgetDetailId;

    private Long budgetId;

    private Long budgetDepartmentId;

    private String budgetDepartmentName;

    private String orgPath;

    private String orgPathName;

    private String statusStr;

    /**
     * Totals use BigDecimal so decimal budget amounts keep exact scale instead of binary
     * floating-point rounding.
     */
    private BigDecimal originYearlyTotalBudget;

    private BigDecimal departmentYearlyTotalBudget;

    private BigDecimal childDeptOriginYearlyTotalBudget;

    private String unit;
}
