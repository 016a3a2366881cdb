/*
 * Declares one operation, queryListPage, which takes a BusiQueryOrderReqBO and returns a
 * BusiQueryOrderRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOrderRspBO;

/**
 * Service contract of BusiQueryOrderServiceImpl.
 */
public interface BusiQueryOrderService {

    BusiQueryOrderRspBO queryListPage(BusiQueryOrderReqBO reqBO);
}
