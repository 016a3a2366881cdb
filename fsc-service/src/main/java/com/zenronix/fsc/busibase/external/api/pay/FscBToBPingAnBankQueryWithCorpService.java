/*
 * Declares one operation that maps a with-corp query request to the bindAccount response type.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryWithCorpReqBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankQueryWithCorpService {

    /**
     * Shares its name with the small-amount-transfer query operation, though its request and
     * response types differ.
     */
    FscBToBPingAnBankBindBankAccountRspBO querySmallAmountTransfer(FscBToBPingAnBankQueryWithCorpReqBO reqArgsBO);

}
