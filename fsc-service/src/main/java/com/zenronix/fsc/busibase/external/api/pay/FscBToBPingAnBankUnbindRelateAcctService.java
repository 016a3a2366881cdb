/*
 * Declares one call that takes an unbind-relate-account request object and returns its response
 * object; no other operation is declared here.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankUnbindRelateAcctReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankUnbindRelateAcctRspBO;

/**
 * FscBToBPingAnBankUnbindRelateAcctService
 */
public interface FscBToBPingAnBankUnbindRelateAcctService {

    FscBToBPingAnBankUnbindRelateAcctRspBO unbindRelateAcct(FscBToBPingAnBankUnbindRelateAcctReqBO reqBO);
}
