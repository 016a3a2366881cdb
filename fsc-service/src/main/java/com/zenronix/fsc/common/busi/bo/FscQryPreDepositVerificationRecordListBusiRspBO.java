/*
 * Paged response that binds FscPreDepositVerificationRecordBO as the row type of FscRspPageBaseBO
 * and adds nothing else.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscPreDepositVerificationRecordBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositVerificationRecordListBusiRspBO extends FscRspPageBaseBO<FscPreDepositVerificationRecordBO> {

    private static final long serialVersionUID = 1L;
}
