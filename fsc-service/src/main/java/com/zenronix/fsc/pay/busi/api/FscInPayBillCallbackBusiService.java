package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiRspBO;

/**
 * 入账单回调接口
 */
public interface FscInPayBillCallbackBusiService {

    /**
     * 入账单回调
     */
    FscInPayBillCallbackBusiRspBO dealInPayBillCallback(FscInPayBillCallbackBusiReqBO reqBO);

}
