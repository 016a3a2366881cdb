/*
 * Request for a member information change: member, company and representative names,
 * representative id type and id, and reservedMsg. Here reprGlobalId is a String, while the bind
 * request holds it as a Long.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankMemberInformationChangeReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tranNetMemberCode;

    private String subAcctNo;

    private String memberName;

    private String companyName;

    private String reprName;

    private String reprGlobalType;

    private String reprGlobalId;

    private String reservedMsg;
}
