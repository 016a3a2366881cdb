/*
 * Declares one query that takes queryFlag, subAcctNo, pageNum, reservedMsg and sysTenantId and
 * returns a response with a list of bind-info items.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoRspBO;

/**
 * FscBToBPingAnBankQueryMemberBindInfoService
 */
public interface FscBToBPingAnBankQueryMemberBindInfoService {

    FscBToBPingAnBankQueryMemberBindInfoRspBO queryMemberBindInfo(FscBToBPingAnBankQueryMemberBindInfoReqBO reqBO);
}
