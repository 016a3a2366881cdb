/*
 * Declares one call that takes the member code, sub-account, member account and messageCheckCode
 * of the request and returns a response with failReason and txnReturnCode.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckMsgCodeWithCorpReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckMsgCodeWithCorpRspBO;

/**
 * FscBToBPingAnBankCheckMsgCodeWithCorpService
 */
public interface FscBToBPingAnBankCheckMsgCodeWithCorpService {

    FscBToBPingAnBankCheckMsgCodeWithCorpRspBO checkMsgCodeWithCorp(FscBToBPingAnBankCheckMsgCodeWithCorpReqBO reqBO);
}
