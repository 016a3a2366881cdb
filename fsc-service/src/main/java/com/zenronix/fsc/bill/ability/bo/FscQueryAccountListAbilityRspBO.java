/*
 * Paged response for the account list query, with its page base typed to
 * FscQueryAccountInfoAbilityBO items, plus tenant ID and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscQueryAccountListAbilityRspBO extends FscRspPageBaseBO<FscQueryAccountInfoAbilityBO> {
    private static final long serialVersionUID = 6871114093245606617L;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;

}
