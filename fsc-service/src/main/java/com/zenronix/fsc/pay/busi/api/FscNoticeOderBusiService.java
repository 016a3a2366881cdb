package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiRspBO;

/**
 *
 *  @Description: 业务单
 */
public interface FscNoticeOderBusiService {
    /**
     * 处理订单通知
     */
    public FscNoticeOderBusiRspBO dealNoticeOder(FscNoticeOderBusiReqBO payApplyBusiReqBO);
}
