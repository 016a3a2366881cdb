/*
 * Declares the account-binding contract, whose response type is also the return type of several
 * other operations in this package.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankPayService {
    FscBToBPingAnBankBindBankAccountRspBO bindAccount(FscBToBPingAnBankBindBankAccountReqBO reqArgsBO);

}
