/*
 * Interface with one operation that takes a cancel-order request and returns its matching
 * cancel-order response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayCancelOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayCancelOrderRspBO;

/**
 * Service contract of PayCancelOrderServiceImpl.
 */
public interface PayCancelOrderService {

    PayCancelOrderRspBO updateOrderPayCancel(PayCancelOrderReqBO reqBO);
}
