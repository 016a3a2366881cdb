/*
 * Paged response whose rows are FscPreDepositRechargeRecordBO, bound via the FscRspPageBaseBO type
 * argument, with no fields of its own.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscPreDepositRechargeRecordBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositRechargeRecordListBusiRspBO extends FscRspPageBaseBO<FscPreDepositRechargeRecordBO> {

    private static final long serialVersionUID = 1L;
}
