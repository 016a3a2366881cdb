/*
 * Declares makingOrderPay and process, which share one request type and one response type, so only
 * the implementing class tells the two apart.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayRspBO;

/**
 * Service contract of BusiOrderPayServiceImpl.
 */
public interface BusiOrderPayService {

    BusiOrderPayRspBO makingOrderPay(BusiOrderPayReqBO reqBO);

    BusiOrderPayRspBO process(BusiOrderPayReqBO reqBO);
}
