/*
 * Serializable record holding only a management unit code and a purchase organisation code.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositVerificationRecordBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agreementManageUnitCode;

    private String purchaseOrgCode;
}
