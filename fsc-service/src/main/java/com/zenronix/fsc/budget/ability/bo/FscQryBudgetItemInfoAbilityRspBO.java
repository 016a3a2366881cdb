/*
 * Response object returning a list of budget items plus tenant fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQryBudgetItemInfoAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    List<FscBudgetItemBO> fscBudgetItemBOList;

    private Long sysTenantId;
    private String sysTenantName;

}
