/*
 * Serializable record keyed by rechargeId, carrying a management unit code and a purchase
 * organisation code.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositRechargeRecordBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rechargeId;

    private String agreementManageUnitCode;

    private String purchaseOrgCode;
}
