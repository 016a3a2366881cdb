package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiRspBO;

/**
 * 入账单重新支付接口
 */
public interface FscInPayBillRetryBusiService {

    /**
     * 入账单重新支付接口
     */
    FscInPayBillRetryBusiRspBO dealInPayBillRetry(FscInPayBillRetryBusiReqBO reqBO);

}
