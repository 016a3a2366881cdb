/*
 * Declares one query whose response carries mainAccount, accountName, shadowAcctNo and a list of
 * FscPrimaryAcctRelationshipQueryBO rows, on top of the base response fields.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO;

/**
 * FscBToBPingAnBankPrimaryAcctRelationshipQueryService
 */
public interface FscBToBPingAnBankPrimaryAcctRelationshipQueryService {

    FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO primaryAcctRelationshipQuery(FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO reqBO);
}
