/*
 * Response to the withdrawal list query, with the generic base typed to FscOperationWithdrawalBO
 * items and tenant id and name added.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscQueryOperationWithdrawalListAbilityRspBO extends FscRspPageBaseBO<FscOperationWithdrawalBO> {
    private static final long serialVersionUID = -2995647298228461000L;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
