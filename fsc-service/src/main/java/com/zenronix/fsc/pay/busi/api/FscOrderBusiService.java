package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiRspBO;

/**
 *
 *  @Description: 支付业务
 */
public interface FscOrderBusiService {

    /**
     * 获取业务单
     */
    public FscOrderBusiRspBO getFscOrder(FscOrderBusiReqBO payOrderBusiReqBO);
}
