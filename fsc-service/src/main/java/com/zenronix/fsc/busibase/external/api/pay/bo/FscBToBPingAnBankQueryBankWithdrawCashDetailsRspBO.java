/*
 * Holds the response to the withdrawal-details query; Lombok's equals and hashCode also compare
 * the FscRspBaseBO fields, and the class carries counts, return code and message, paging flags and
 * the transaction items.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTranItemArrayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3862893553933987615L;
    private String TotalNum;
    private String ResultNum;
    private String TxnReturnCode;
    private String ReservedMsg;
    private String StartRecordNo;
    private String EndFlag;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;

    /**
     * The list of transaction items the bank returned for this page.
     */
    private List<FscBillTranItemArrayBO> TranItemArray;

    /**
     * The failure reason is kept apart from the bank's own return code and message.
     */
    private String failReason;

    private Long sysTenantId;
    private String sysTenantName;
}
