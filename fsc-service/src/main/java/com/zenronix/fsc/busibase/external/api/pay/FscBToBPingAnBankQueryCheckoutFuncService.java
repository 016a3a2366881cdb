/*
 * Declares one query operation that takes a checkout-function query request and returns the
 * response type that bindAccount also uses.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckoutFuncReqBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankQueryCheckoutFuncService {

    FscBToBPingAnBankBindBankAccountRspBO queryCheckoutFunc(FscBToBPingAnBankQueryCheckoutFuncReqBO reqArgsBO);

}
