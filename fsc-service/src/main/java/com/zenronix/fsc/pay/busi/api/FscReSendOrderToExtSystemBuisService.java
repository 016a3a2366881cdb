package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscReSendOrderToExtSystemBuisReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReSendOrderToExtSystemBuisRspBO;

/**
 * @Description 重新推送订单至外系统
 *
 */
public interface FscReSendOrderToExtSystemBuisService {

    /**
     * 重新推送订单至外系统
     */
    FscReSendOrderToExtSystemBuisRspBO reSendOrderToExtSystem(FscReSendOrderToExtSystemBuisReqBO reqBO);

}
