/*
 * Response carrying the same two codes as FscPreDepositVerificationRecordBO, extending
 * FscRspBaseBO so that base fields join equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositVerificationRecordDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String agreementManageUnitCode;

    private String purchaseOrgCode;
}
