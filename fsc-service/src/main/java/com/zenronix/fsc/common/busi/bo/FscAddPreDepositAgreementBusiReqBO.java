/*
 * Carries the data for adding a pre-deposit agreement: its code and name, the purchasing
 * organization, state, effective period, the cmOrder and cmSerialNumber values and the contract
 * creator. Lombok generates accessors, equals and hashCode over all of these fields.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAddPreDepositAgreementBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String state;

    /**
     * Nothing here requires effectStartTime to come before effectEndTime, and either may be null.
     */
    private Date effectStartTime;

    private Date effectEndTime;

    private String cmOrderCodex;

    private String cmOrderName;

    private String cmSerialNumber;

    private Long contractCreateUserId;

    private String contractCreateUserNo;

    private String contractCreateUserName;

    private String field1;

    private String field2;
}
