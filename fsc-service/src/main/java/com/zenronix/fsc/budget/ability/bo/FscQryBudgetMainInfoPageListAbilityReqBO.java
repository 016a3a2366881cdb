/*
 * Paged query request filtering by budget code and budget id, on top of the paging fields
 * inherited from FscReqPageBaseBO.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryBudgetMainInfoPageListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String budgetCode;

    private Long budgetId;
}
