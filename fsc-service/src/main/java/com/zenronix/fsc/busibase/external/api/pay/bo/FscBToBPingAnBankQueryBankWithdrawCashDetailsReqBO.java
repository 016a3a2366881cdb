/*
 * Holds the request for bank withdrawal details over a begin and end date, read page by page;
 * Lombok generates the accessors.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO implements Serializable{
    private static final long serialVersionUID = -3862893553933987615L;

    private String queryFlag;
    private String functionFlag;
    private String subAcctNo;
    private String beginDate;
    private String endDate;
    /**
     * The page number is kept as text, like every other bank field here.
     */
    private String pageNum;
    private String reservedMsg;

    private Long sysTenantId;
    private String sysTenantName;
}
