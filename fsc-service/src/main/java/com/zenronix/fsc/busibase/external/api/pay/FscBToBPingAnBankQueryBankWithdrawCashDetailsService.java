/*
 * Declares one query that maps a withdraw-cash-details request object to its response object; the
 * interface keeps no state, so repeated calls share nothing through it.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO;

/**
 * FscBToBPingAnBankQueryBankWithdrawCashDetailsService
 */
public interface FscBToBPingAnBankQueryBankWithdrawCashDetailsService {

    FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO queryBankWithdrawCashDetails(FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO reqBO);
}
