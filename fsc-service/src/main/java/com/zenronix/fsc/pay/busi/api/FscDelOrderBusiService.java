package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiRspBO;

/**
 *
 *  @Description: 业务单
 */
public interface FscDelOrderBusiService {
    /**
     * 删除订单
     */
    public FscDelOrderBusiRspBO delOrder(FscDelOrderBusiReqBO payOrderBusiReqBO);
}
