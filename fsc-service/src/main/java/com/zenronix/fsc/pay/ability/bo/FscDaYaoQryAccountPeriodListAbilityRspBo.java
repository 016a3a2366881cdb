/*
 * Paged response of the account-period list query, each row an AccountPeriodListBo through the
 * base generic.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscDaYaoQryAccountPeriodListAbilityRspBo extends FscRspPageBaseBO<AccountPeriodListBo> {

    private static final long serialVersionUID = 4344347266270235097L;

}
