/*
 * Declares a single-operation contract that takes a checkout-function request object and returns a
 * response object.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckoutFuncReqBO;

/**
 * <p>
 * 支付中心API接口
 *
 */
public interface FscBToBPingAnBankCheckoutFuncService {

    /**
     * The result uses the same response type that bindAccount declares.
     */
    FscBToBPingAnBankBindBankAccountRspBO checkoutFunc(FscBToBPingAnBankCheckoutFuncReqBO reqArgsBO);

}
