/*
 * Stand-in for BudgetPeriodDetailBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BudgetPeriodDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date periodStartDate;

    private Date periodEndDate;

    private String periodName;

    private Long periodId;
}
