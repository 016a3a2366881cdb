/*
 * Stand-in for CfcBudgetPeriodBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CfcBudgetPeriodBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer budgetYear;

    private Integer budgetPeriodSum;

    private List<BudgetPeriodDetailBO> budgetPeriodDetailBOList;
}
