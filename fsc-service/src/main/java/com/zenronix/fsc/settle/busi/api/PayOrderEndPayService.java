/*
 * Interface with one operation, modifyPayInfoEnd, that maps an end-pay request to its matching
 * response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayOrderEndPayReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayOrderEndPayRspBO;

/**
 * Service contract of PayOrderEndPayServiceImpl.
 */
public interface PayOrderEndPayService {

    PayOrderEndPayRspBO modifyPayInfoEnd(PayOrderEndPayReqBO reqBO);
}
