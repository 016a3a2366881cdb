/*
 * Paged response whose page rows are FscBudgetItemBO items, with tab summary entries and tenant
 * fields added alongside.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQryBudgetDetailItemPageListAbilityRspBO extends FscRspPageBaseBO<FscBudgetItemBO> {
    private static final long serialVersionUID = -3407390801386523550L;

    List<FscBudgetMainTabsInfoBO> fscBudgetMainTabsInfoBOS;
    private Long sysTenantId;
    private String sysTenantName;

}
