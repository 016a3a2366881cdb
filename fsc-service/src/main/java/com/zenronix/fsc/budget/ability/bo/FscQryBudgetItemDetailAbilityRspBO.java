/*
 * Response object holding a single budget item and the tenant id and name, with Lombok generating
 * accessors.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQryBudgetItemDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6718919581330968756L;

    private FscBudgetItemBO fscBudgetItemBO;

    private Long sysTenantId;
    private String sysTenantName;

}
