package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomRspBO;

/**
 *
 * 异步回调成功后的业务处理服务
 */
public interface FscPayResultConfirmDealPaySuccessAtomService {
    /**
     * 处理回调内容
     * @param reqBO
     * @return
     */
    FscDealPayResultSuccessAtomRspBO dealPaySuccess(FscDealPayResultSuccessAtomReqBO reqBO);

}
