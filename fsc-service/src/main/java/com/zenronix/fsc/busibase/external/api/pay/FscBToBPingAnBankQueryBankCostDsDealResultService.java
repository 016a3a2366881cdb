/*
 * Declares one query that takes functionFlag, pageNum, reservedMsg and a startDate/endDate range,
 * and returns a response whose only own field is failReason.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankCostDsDealResultReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankCostDsDealResultRspBO;

/**
 * FscBToBPingAnBankQueryBankCostDsDealResultService
 */
public interface FscBToBPingAnBankQueryBankCostDsDealResultService {

    FscBToBPingAnBankQueryBankCostDsDealResultRspBO queryBankCostDsDealResult(FscBToBPingAnBankQueryBankCostDsDealResultReqBO reqBO);
}
