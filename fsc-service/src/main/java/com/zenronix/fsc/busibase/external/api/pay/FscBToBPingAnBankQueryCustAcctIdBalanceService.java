/*
 * Declares a balance query that takes queryFlag, subAcctNo, pageNum and reservedMsg and returns a
 * failReason-bearing response, plus a second method, val, on the same request type.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCustAcctIdBalanceReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCustAcctIdBalanceRspBO;

/**
 * FscBToBPingAnBankQueryCustAcctIdBalanceService
 */
public interface FscBToBPingAnBankQueryCustAcctIdBalanceService {

    FscBToBPingAnBankQueryCustAcctIdBalanceRspBO queryCustAcctIdBalance(FscBToBPingAnBankQueryCustAcctIdBalanceReqBO reqBO);

    /**
     * Returns nothing, so it can act on a request only by throwing or by changing the request
     * object passed in.
     */
    void val(FscBToBPingAnBankQueryCustAcctIdBalanceReqBO reqBO);
}
