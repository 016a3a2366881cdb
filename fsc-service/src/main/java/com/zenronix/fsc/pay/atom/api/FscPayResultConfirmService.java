package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayResultConfirmReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayResultConfirmRspBO;

/**
 * 异步回调验签处理服务
 */
public interface FscPayResultConfirmService {
    /**
     * 异步回调验签处理
     * @param reqBO
     * @return
     */
    FscPayResultConfirmRspBO dealPayResultConfirm(FscPayResultConfirmReqBO reqBO);

}
