/*
 * Declares one refund query that maps a FscBToBPingAnBankQueryRefundReqBO to a
 * FscBToBPingAnBankQueryRefundRspBO; the parameter is named after its type.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundRspBO;

public interface FscBToBPingAnBankQueryRefundService {

    FscBToBPingAnBankQueryRefundRspBO queryBankRefund(FscBToBPingAnBankQueryRefundReqBO fscBToBPingAnBankQueryRefundReqBO);
}
