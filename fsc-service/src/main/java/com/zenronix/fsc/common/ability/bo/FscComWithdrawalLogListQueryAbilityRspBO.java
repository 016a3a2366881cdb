/*
 * Returns one page of withdrawal log rows through the generic page base, adding the tenant ID and
 * name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscComWithdrawalLogListQueryAbilityRspBO extends FscRspPageBaseBO<FscComWithdrawalLogBO> {

    private static final long serialVersionUID = 2413787284540869142L;

    /*租戶ID*/
    private Long sysTenantId;

    /*租戶名称*/
    private String sysTenantName;
}
