/*
 * Contract run after the asynchronous payment callback for a welfare unified settlement, updating
 * the settlement and pay registration records.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;

/**
 * 福利品统一结算单-支付结果异步回调后更新结算单和支付登记单，
 */
public interface FscUnifySettleDealPaySuccessAtomService {

    /**
     * Takes the same request type as the confirm-after-payment service.
     */
    FscDealPaySuccessAtomRspBO dealUnifySettlePaySuccess(FscDealPaySuccessAtomReqBO atomReqBO);
}
