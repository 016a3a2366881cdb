/*
 * Paged response whose rows are FscBudgetMainBO summaries, extended with a list of
 * FscBudgetMainTabsInfoBO tab descriptors carrying names, counts and sort keys.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryBudgetMainInfoPageListAbilityRspBO extends FscRspPageBaseBO<FscBudgetMainBO> {

    private static final long serialVersionUID = 1L;

    private List<FscBudgetMainTabsInfoBO> fscBudgetMainTabsInfoBOS;
}
