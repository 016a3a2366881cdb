/*
 * Declares withdrawCash, which takes a withdraw-cash request and returns the response type shared
 * with bindAccount.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithdrawCashReqBO;

public interface FscBToBPingAnBankWithdrawCashService {
    FscBToBPingAnBankBindBankAccountRspBO withdrawCash(FscBToBPingAnBankWithdrawCashReqBO reqArgsBO);

}
