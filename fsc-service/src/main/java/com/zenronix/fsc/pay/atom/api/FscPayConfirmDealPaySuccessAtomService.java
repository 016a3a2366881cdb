package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;

/**
 * 确认支付到款后业务处理流程
 */
public interface FscPayConfirmDealPaySuccessAtomService {
    /**
     * 确认支付到款后业务处理流程
     * @param reqBO
     * @return
     */
    FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO reqBO);
}
