/*
 * Declares one call that sends the binding request, with its member, bank-branch, company and
 * representative fields, and returns a response carrying failReason and txnReturnCode alongside
 * the base response fields.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO;

/**
 * FscBToBPingAnBankBindUnionPayWithCheckCorpService
 */
public interface FscBToBPingAnBankBindUnionPayWithCheckCorpService {

    FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO bindUnionPayWithCheckCorp(FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO reqBO);
}
