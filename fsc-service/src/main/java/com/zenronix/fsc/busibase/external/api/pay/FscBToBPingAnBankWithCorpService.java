/*
 * Declares checkAmountWithCorp, which takes a with-corp request object and answers with the same
 * response type as bindAccount.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithCorpReqBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankWithCorpService {

    FscBToBPingAnBankBindBankAccountRspBO checkAmountWithCorp(FscBToBPingAnBankWithCorpReqBO reqArgsBO);

}
