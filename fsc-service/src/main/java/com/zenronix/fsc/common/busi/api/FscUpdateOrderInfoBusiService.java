/*
 * Declares one operation that takes an order-info update request and returns its response; nothing
 * else is declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiRspBO;

/**
 * Service implemented by FscUpdateOrderInfoBusiServiceImpl.
 */
public interface FscUpdateOrderInfoBusiService {

    FscUpdateOrderInfoBusiRspBO updateOrderInfo(FscUpdateOrderInfoBusiReqBO reqBO);
}
