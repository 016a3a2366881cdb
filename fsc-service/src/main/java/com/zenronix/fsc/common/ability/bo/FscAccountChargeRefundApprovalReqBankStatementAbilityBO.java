/*
 * Serializable type with no instance fields, so all its instances compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeRefundApprovalReqBankStatementAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
