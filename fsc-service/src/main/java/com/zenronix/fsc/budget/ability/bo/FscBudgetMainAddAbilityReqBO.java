/*
 * Request to add a budget main record for one organization and year; the year is held as a String,
 * not a number.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetMainAddAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long budgetOrgId;

    private String budgetYear;

    private String budgetOrgName;
}
