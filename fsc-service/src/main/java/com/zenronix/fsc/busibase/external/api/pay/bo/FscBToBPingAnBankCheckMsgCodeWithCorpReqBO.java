/*
 * Request for message-code checking: tranNetMemberCode, subAcctNo, memberAcctNo, messageCheckCode
 * and reservedMsg, all Strings with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankCheckMsgCodeWithCorpReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tranNetMemberCode;

    private String subAcctNo;

    private String memberAcctNo;

    private String messageCheckCode;

    private String reservedMsg;
}
