/*
 * Declares one operation, query, which takes a BusiQuerySaleOrderInfoReqBO and returns a
 * BusiQuerySaleOrderInfoRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoRspBO;

/**
 * Service contract of BusiQuerySaleOrderInfoServiceImpl.
 */
public interface BusiQuerySaleOrderInfoService {

    BusiQuerySaleOrderInfoRspBO query(BusiQuerySaleOrderInfoReqBO reqBO);
}
