/*
 * Declares makingOrderRefund and process, which share BusiOrderRefundReqBO and
 * BusiOrderRefundRspBO; the signatures are identical, so what separates the two calls lies
 * entirely in the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundRspBO;

/**
 * Service contract of BusiOrderRefundServiceImpl, BusiOrderRefundPayServiceImpl.
 */
public interface BusiOrderRefundService {

    BusiOrderRefundRspBO makingOrderRefund(BusiOrderRefundReqBO reqBO);

    BusiOrderRefundRspBO process(BusiOrderRefundReqBO reqBO);
}
