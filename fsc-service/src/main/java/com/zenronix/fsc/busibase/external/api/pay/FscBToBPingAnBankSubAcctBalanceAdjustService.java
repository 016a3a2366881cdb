/*
 * Declares one call that maps a sub-account balance-adjust request object to its response object;
 * as an interface it holds no state between calls.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustRspBO;

/**
 * FscBToBPingAnBankSubAcctBalanceAdjustService
 */
public interface FscBToBPingAnBankSubAcctBalanceAdjustService {

    FscBToBPingAnBankSubAcctBalanceAdjustRspBO subAcctBalanceAdjust(FscBToBPingAnBankSubAcctBalanceAdjustReqBO reqBO);
}
