/*
 * Lombok data holder for a rechargeId scoped by agreementManageUnitCode and purchaseOrgCode, with
 * generated accessors and equals.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositRechargeRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agreementManageUnitCode;

    private String purchaseOrgCode;

    private Long rechargeId;
}
