/*
 * Serializable input for one operation, pointing at a budget detail and a budget item and carrying
 * an operation type, a BigDecimal amount and a business id.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscBudgetOperationParamsBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long budgetDetailId;

    private Long budgetItemId;

    private Integer operationType;

    private BigDecimal operationAmount;

    private Long busId;
}
