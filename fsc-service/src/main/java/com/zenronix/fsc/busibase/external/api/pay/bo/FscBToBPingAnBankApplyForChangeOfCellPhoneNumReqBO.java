/*
 * Request for a mobile-number change: member code, sub-account, modifyType, newMobile, bankCardNo
 * and reservedMsg, all plain Strings with Lombok-generated accessors and value methods.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tranNetMemberCode;

    private String subAcctNo;

    private String modifyType;

    private String newMobile;

    private String bankCardNo;

    private String reservedMsg;
}
