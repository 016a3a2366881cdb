/*
 * Declares one query that maps a FscBToBPingAnBankPrimaryAcctDetialQueryReqBO to its response
 * object; the method name keeps the type's own Detial spelling, which callers must match.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryRspBO;

/**
 * FscBToBPingAnBankPrimaryAcctDetialQueryService
 */
public interface FscBToBPingAnBankPrimaryAcctDetialQueryService {

    FscBToBPingAnBankPrimaryAcctDetialQueryRspBO primaryAcctDetialQuery(FscBToBPingAnBankPrimaryAcctDetialQueryReqBO reqBO);
}
