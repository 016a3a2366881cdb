/*
 * Interface with one operation that takes a nullify-order request and replies with FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayNullifyOrderReqBO;

/**
 * Service contract of PayNullifyOrderServiceImpl.
 */
public interface PayNullifyOrderService {

    FscBaseRspBo updateNullifyOrder(PayNullifyOrderReqBO reqBO);
}
