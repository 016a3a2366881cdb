/*
 * Balance query request with queryFlag, subAcctNo, reservedMsg and pageNum; pageNum is an Integer
 * here, so null means not set.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankQueryCustAcctIdBalanceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryFlag;

    private String subAcctNo;

    private Integer pageNum;

    private String reservedMsg;
}
