/*
 * Paged response binding FscPreDepositFrozenRecordBO as the type argument and adding nothing
 * further.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordListAbilityRspBO extends FscRspPageBaseBO<FscPreDepositFrozenRecordBO> {

    private static final long serialVersionUID = 1L;
}
