package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiRspBO;

/**
 * 创建入账单并发起支付接口
 */
public interface FscInPayBillCreateAndPayBusiService {

    /**
     * 入账单创建并支付
     */
    FscInPayBillCreateAndPayBusiRspBO dealInPayBillCreateAndPay(FscInPayBillCreateAndPayBusiReqBO reqBO);

}
