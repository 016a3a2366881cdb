/*
 * Serializable holder for one sub-account entry: account number, member code, maintenance date,
 * property code and its text, balances, name and tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillAcctArrayBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;
    private String SubAcctNo;
    private String TranNetMemberCode;
    private String MaintenanceDate;
    private String SubAcctProperty;
    private String SubAcctPropertyStr;
    /**
     * Balances are kept as strings, so this class does no numeric parsing or validation.
     */
    private String AcctAvailBal;
    private String CashAmt;
    private String SubAcctName;

    private Long sysTenantId;

    private String sysTenantName;
}
