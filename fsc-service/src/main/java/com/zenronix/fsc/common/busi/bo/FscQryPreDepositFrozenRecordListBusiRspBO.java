/*
 * Paged response that binds FscPreDepositFrozenRecordBO as the row type of FscRspPageBaseBO. It
 * declares nothing besides serialVersionUID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscPreDepositFrozenRecordBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordListBusiRspBO extends FscRspPageBaseBO<FscPreDepositFrozenRecordBO> {

    private static final long serialVersionUID = 1L;
}
