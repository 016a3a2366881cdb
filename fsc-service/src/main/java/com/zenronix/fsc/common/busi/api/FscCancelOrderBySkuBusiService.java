/*
 * Single method, cancelOrderBySku, from FscCancelOrderBySkuBusiReqBO to
 * FscCancelOrderBySkuBusiRspBO, declaring no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiRspBO;

/**
 * Service implemented by FscCancelOrderBySkuBusiServiceImpl.
 */
public interface FscCancelOrderBySkuBusiService {

    FscCancelOrderBySkuBusiRspBO cancelOrderBySku(FscCancelOrderBySkuBusiReqBO reqBO);
}
